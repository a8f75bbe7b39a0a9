/*
 * Empty view model adding nothing to what SparkBaseViewModel provides.
 */
package com.ellevan.ai.spark.viewmodel

class SparkPrivacyPoliceVM : SparkBaseViewModel() {
}
