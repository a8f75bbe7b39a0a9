/*
 * Tab view model that adds nothing beyond SparkBaseViewModel itself.
 */
package com.ellevan.ai.spark.viewmodel

class SparkSubscribeTabVM : SparkBaseViewModel() {
}
