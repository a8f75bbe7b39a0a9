/*
 * Declares an email-login ViewModel with no members beyond SparkBaseViewModel's.
 */
package com.ellevan.ai.spark.viewmodel

class SparkEmailLoginVM : SparkBaseViewModel()
