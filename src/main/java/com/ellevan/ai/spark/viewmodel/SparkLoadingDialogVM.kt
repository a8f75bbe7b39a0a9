/*
 * Declares a view model that adds nothing to SparkBaseViewModel.
 */
package com.ellevan.ai.spark.viewmodel

class SparkLoadingDialogVM : SparkBaseViewModel() {

}
