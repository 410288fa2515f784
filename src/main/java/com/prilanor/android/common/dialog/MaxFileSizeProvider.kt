/*
 * Supplies the per-picture upload size limit in bytes, five mebibytes.
 */
package com.prilanor.android.common.dialog

internal val maxFileSizeProvider : () -> Long = {
    5 * 1024 * 1024
}
