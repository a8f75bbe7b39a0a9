/*
 * Collects string keys, each naming one piece of app state. The state covers ad and install
 * attribution, first-open flags and times, and free-reply quotas with their refresh date. It also
 * covers page visit counters, pending purchase and subscription product IDs and tokens, and the
 * login token and user profile fields. Values act as exact identifiers, so renaming a value rather
 * than the constant cuts off anything saved under the old key.
 */
package com.ellevan.ai.spark.constant

object SparkSpConstant {

    const val SPARK_GAID = "spark_gaid"

    const val SPARK_AF_STATE = "spark_af_state"

    const val SPARK_AF_MEDIA_SOURCE = "spark_af_media_source"

    const val SPARK_FIRST_OPEN = "spark_first_open"

    const val SPARK_FIRST_OPEN_TIME = "spark_first_open_time"

    const val SPARK_HAS_SHOW_REVIEW_DIALOG = "spark_has_show_review_dialog"

    const val SPARK_NOT_LOGIN_STATUS = "spark_not_login_status"

    /**
     * The configured free-reply limit and the current free-reply count are kept under separate
     * keys.
     */
    const val SPARK_FREE_REPLY_CONFIG_COUNT = "spark_free_reply_config_count"

    const val SPARK_FREE_REPLY_COUNT = "spark_free_reply_count"

    const val SPARK_FREE_REPLY_COUNT_REFRESH_DATE = "spark_free_reply_count_refresh_data"

    const val SPARK_ENTER_SUB_PAGE_COUNT = "spark_enter_sub_page_count"

    const val SPARK_ENTER_COIN_STORE_PAGE_COUNT = "spark_enter_coin_store_page_count"

    const val SPARK_ENTER_SUB_DIALOG_COUNT = "spark_enter_sub_dialog_count"

    const val SPARK_CHAT_PAGE_SHOW_TIMES = "spark_chat_page_show_times"

    const val SPARK_TOTAL_SEND_MESSAGE_COUNT = "spark_total_send_message_count"

    const val SPARK_REPORT_SUBSCRIBE_STATE = "spark_report_subscribe_state"

    const val SPARK_CHAT_PAGE_HAS_SHOW_CHRISTMAS = "spark_chat_page_has_show_christmas"

    const val SPARK_BUY_COIN_PRODUCT_ID = "spark_buy_coin_product_id"

    const val SPARK_BUY_COIN_TOKEN = "spark_buy_coin_token"

    const val SPARK_SUB_PRODUCT_ID = "spark_sub_product_id"

    const val SPARK_SUB_CHAT_ROLE_ID = "spark_sub_chat_role_id"

    const val SPARK_SUB_TOKEN = "spark_sub_token"

    const val SPARK_LOGIN_TOKEN = "spark_login_token"

    /**
     * Only this value lacks the spark_ prefix that the other keys carry.
     */
    const val SPARK_FIREBASE_CONFIG_FREE_CHAT_TIME = "chat_time"

    const val SPARK_USER_ID = "spark_user_id"

    const val SPARK_USER_CODE = "spark_user_code"

    /**
     * This value mixes case, and string keys compare case-sensitively, so it must be written
     * exactly like this.
     */
    const val SPARK_USER_AVATAR_URL = "spark_user_avatar_URL"

    const val SPARK_USER_AVATAR_INDEX = "spark_user_avatar_index"

    const val SPARK_USER_SUBSCRIBE_STATE = "spark_user_subscribe_state"
}
