/*
 * Declares a view model whose only method, initData, performs no work.
 */
package com.ellevan.ai.spark.viewmodel

class SparkGenderVM : SparkBaseViewModel() {

   fun initData(){

    }
}
