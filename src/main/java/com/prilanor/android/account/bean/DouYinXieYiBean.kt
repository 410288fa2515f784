package com.prilanor.android.account.bean

/** A Douyin agreement (AgreementApi.getAgreement). Nothing reads its fields yet. */
class DouYinXieYiBean
