/*
 * Exposes new-chat and all-chat click handlers, each taking the clicked View.
 */
package com.ellevan.ai.spark.viewmodel

import android.view.View

class SparkChatMenuPopVM : SparkBaseViewModel() {
    fun newChat(view: View) {
    }

    fun allChat(view: View) {
    }
}
