package com.ellevan.ai.spark

import android.view.View
import com.ellevan.ai.spark.activity.SparkCreateRoleActivity
import com.ellevan.ai.spark.dialog.SparkCreateRoleExitDialog
import com.ellevan.ai.spark.viewmodel.SparkMainVM
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The create-role exit dialog (issue 6), shown by the create-role screen's back button; the screen is
 * started as the main screen's "+" tab starts it and stops in getData at the role-detail call.
 */
@RunWith(RobolectricTestRunner::class)
class CreateRoleExitDialogTest {
    @After
    fun tearDown() = backToFreshInstall()

    @Test
    fun cancelKeepsTheScreenAndExitClosesIt() {
        loggedInWithEmptyDatabase()
        val main = mainScreen()
        SparkMainVM().jump2CreateRoleActivity(main)
        val screen = openUpToServerCall(
            SparkCreateRoleActivity::class.java, shadowOf(main).nextStartedActivity, "getRoleDetail"
        ).get()

        screen.findViewById<View>(R.id.back_img).performClick()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first is SparkCreateRoleExitDialog && first.isShowing)
        first.findViewById<View>(R.id.cancel_tv).performClick()
        assertFalse(first.isShowing)
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.back_img).performClick()
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<View>(R.id.exit_tv).performClick()
        assertFalse(second.isShowing)
        assertTrue(screen.isFinishing)
    }
}
