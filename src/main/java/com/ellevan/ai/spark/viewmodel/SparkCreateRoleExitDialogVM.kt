/*
 * Declares a view model with no members beyond what SparkBaseViewModel provides.
 */
package com.ellevan.ai.spark.viewmodel

class SparkCreateRoleExitDialogVM: SparkBaseViewModel() {

}
