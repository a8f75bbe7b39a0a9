/*
 * Collects endpoint constants for the backend in base, creator and premium sections, each labelled
 * by the comment above it.
 */
package com.ellevan.ai.spark.data.remote.constant

/**
 * The values are not readable paths as stored here, and nothing in this object converts them, so
 * any code that uses them depends on whatever handling the caller applies. Because each one is a
 * const val, it is a compile-time constant that is copied into every place that uses it and can
 * appear in annotation arguments. Changing a value therefore needs those callers to be recompiled.
 * Renaming one breaks every reference, because callers refer to these constants by name.
 */
object SparkUrlConstant {

    /**
     * start BASE
     */
    // 登录
    const val LOGIN_URL: String = "nhSnvoy/v9BAQpKPstjm+Q=="

    // 登出
    const val LOG_OUT_URL = "xQ1lj93T5w+hisBFI4L3+Q=="

    // 注销账号
    const val DELETE_ACCOUNT_URL = "2h4043/mSaWM2kkTzNUu//pH9/V/mhKjTKl6ek2F0Kk="

    // 建议反馈
    const val FEEDBACK_URL: String = "BKj7SpjgXiMcfqKbvgE3Rw=="

    // 数据上报
    const val DATA_REPORT_URL: String = "9r8t3aUHNzVvymYGMuyMLvpH9/V/mhKjTKl6ek2F0Kk="

    // 事件上报（收口网络请求）
    const val REPORT_EVENT_URL: String =
        "6lCuQUf2D+gZBChBfFXtNlbfaQttbg87y0ouD6RvoBNAr3QYnWVwkQLBneW5Ni00"

    // 用户信息上报
    const val REPORT_USER_INFO_URL: String =
        "6lCuQUf2D+gZBChBfFXtNlbfaQttbg87y0ouD6RvoBM6K22ddQe9sVhm3g5uSwi/"

    // 上报购买结果
    const val REPORT_PURCHASE_URL: String = "uUyy7zvB+HVAnNF8hOFU+A=="

    // 用户信息
    const val USER_INFO_URL: String = "hjgcZf9700mVhH/bujLdzJfgjWBgrNdyhCsN8J3LpgY="

    // 广告配置信息
    const val AD_CONFIG_URL = "jl+T5mx98Ah2WiiMcqgfig=="

    // 聊天AI端点
    const val CHAT_URL: String = "Z+M4SN/e+WwQBqiF0t29MTzwSLUbiXt01tmwKwF5DvU="

    // 金币商店
    const val COIN_STORE_URL: String = "7WE2s7AJ3ZomLjm5HSaR1g=="

    // 点券商店
    const val PURCHASE_POINT_URL: String = "yMzfbjawLfd5QZ3ygSht6vpH9/V/mhKjTKl6ek2F0Kk="

    // 订阅配置
    const val SUBSCRIPTION_CONFIG_URL: String = "zAdwdNWtmmtCPE96Smxh7g=="

    // 消耗金币
    const val CONSUME_COIN_URL: String = "/MFmLbPUrw124APT1/wfgEY9aLwJx7YudyZbxJp4Ies="

    // 钱包
    const val WALLET_URL: String = "178L2Ec0drKklIizpf5tiO8ZgqkHqBazHXNdVgYlL0M="

    // 获取全部性别
    const val ALL_GENDER_URL: String = "iJm+PaSIqjaSKhbPgwt8kw=="

    // 获取全部分类
    const val ALL_CATEGORY_URL = "A5n3OagPD0eN0mrcyqZEEih0veavP6b+haonHwUhRg8="

    // 获取分类详情
    const val CATEGORY_DETAIL_URL = "2/jGjJoouzH7F2jh9Gl/W2cL4btdMA3VOgUmmijSnuWEoNJ2fOTV57cxsD09hmTF"

    // 获取角色详情
    const val ROLE_DETAIL_URL = "2/jGjJoouzH7F2jh9Gl/W3W3pRGJzMvCtB2jkmLEFT8="

    // 点赞
    const val LIKE_ROLE_URL = "2/jGjJoouzH7F2jh9Gl/WyFhmlfB3Xp4Zb3MNWqoRz4="

    // 搜索
    const val SEARCH_URL = "2/jGjJoouzH7F2jh9Gl/WxWwyBnOkTE0EOBCgq+UJLg="

    // 圣诞活动
    const val CHRISTMAS_URL = "uMpAfChIQzN8mR9bFyJGr/irLjmxC0ajwhhwIZzrB7c="

    /**
     * start Creator
     */

    /**
     * 创建角色：获取创建角色结果 url
     */
    const val CREATE_ROLE_URL: String = "2/jGjJoouzH7F2jh9Gl/W6R7u3tpzahmm1ZiQk0pG40="

    /**
     * 创建角色：获取已创建角色列表 url
     */
    const val GET_CREATE_ROLE_LIST_URL: String = "2/jGjJoouzH7F2jh9Gl/W6l75ffjSsw4lU9S0qxRTsc="

    /**
     * 文生图:生成图片
     */
    const val TEXT_2_IMAGE_URL = "L+VeQ/RdUnkWOVdv8XfRox328J0NRXNeE5fuJobIN1A="

    /**
     * 文生音:生成语音
     */
    const val TEXT_2_VOICE_URL = "XCAgyqYREK131w9o5F05zder+aZd3dVgIDgm2lLUL6A="

    /**
     * 语音转文字
     */
    const val VOICE_2_TEXT_URL = "rypmMGYwuLiMrmBe38xpkby6AKFCaqD8VWhzrCnki2M="

    /**
     * 获取角色形象图
     */
    const val GET_CHARACTER_IMAGE_URL =
        "2/jGjJoouzH7F2jh9Gl/W4tt8D/kpmNJRr6Hdm5U2zGWaIxrmdl+q3+wvtJpLBR6"

    /**
     * 解锁角色形象
     */
    const val UNLOCK_CHARACTER_IMAGE_URL =
        "2/jGjJoouzH7F2jh9Gl/W71ZfpyJnhQBrtL16GOOjbrC56GDYH7jFF3vpvyHJt/i"

    /**
     * 创建角色：自定义角色保存
     */
    const val SAVE_CREATE_ROLE_URL =
        "2/jGjJoouzH7F2jh9Gl/W+ChDbFkpwQhSYR7/uLfAqT6R/f1f5oSo0ypenpNhdCp"

    /**
     * 创建角色：生成图片
     */
    const val CREATE_IMAGE_URL = "L+VeQ/RdUnkWOVdv8XfRo+ZyyEl7C6bxlSBLJhTf/1s="


    /**
     * start Premium
     */

    // 获取订阅中心配置项
    const val SUBSCRIPTION_CENTER_URL =
        "uMpAfChIQzN8mR9bFyJGrxrbrurH0gbULW2vJvzO9Wz6R/f1f5oSo0ypenpNhdCp"

    // 获取订阅弹窗配置
    const val SUBSCRIPTION_DIALOG_URL = "uMpAfChIQzN8mR9bFyJGrzr8T3fXxDdto0zyjXnEeSM="

    // 订阅促销
    const val SUBSCRIPTION_SALE_URL = "uMpAfChIQzN8mR9bFyJGr9yF+AY/nGoPYSLMKKMB0yY="

    // 查询用户订阅状态
    const val CHECK_SUB_STATUS_URL = "IDby0lJqnJdWBkmMVYZXwQ=="

}
