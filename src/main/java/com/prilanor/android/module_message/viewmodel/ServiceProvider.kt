/*
 * Resolves MessageService from the shared ServiceLocator instance each time it is invoked, rather
 * than caching it.
 */
package com.prilanor.android.module_message.viewmodel

import message.MessageService
import service.ServiceLocator

object ServiceProvider : () -> MessageService {
    override fun invoke(): MessageService = ServiceLocator.instance.get(MessageService::class.java)
}
