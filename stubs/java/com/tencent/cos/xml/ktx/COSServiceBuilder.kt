// Stand-in for the Tencent COS Kotlin extensions (cos-ktx, not served): the cosService { } DSL with
// configuration { } and credentialProvider { lifecycleCredentialProvider { ... } }.
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials

fun cosService(context: Context, init: COSServiceBuilder.() -> Unit): CosXmlService =
    COSServiceBuilder(context).apply(init).build()

class COSServiceBuilder(private val context: Context) {
    private var config: CosXmlServiceConfig = CosXmlServiceConfig.Builder().builder()
    private var provider: QCloudCredentialProvider? = null

    fun configuration(init: CosXmlServiceConfig.Builder.() -> Unit) {
        config = CosXmlServiceConfig.Builder().apply(init).builder()
    }

    fun credentialProvider(init: COSServiceBuilder.() -> QCloudCredentialProvider) {
        provider = init()
    }

    /** A provider that asks the block for new credentials whenever the held ones have expired. */
    fun lifecycleCredentialProvider(fetch: () -> QCloudLifecycleCredentials): QCloudCredentialProvider =
        object : BasicLifecycleCredentialProvider() {
            override fun fetchNewCredentials(): QCloudLifecycleCredentials = fetch()
        }

    fun build(): CosXmlService = CosXmlService(context, config, provider)
}
