package com.renrotix.v4.mcore.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import java.io.InputStream
import java.util.Properties

/**
 * Opens screens by view name or functionality id (looked up in the navigation table), by class,
 * or by navigation action. An unknown name or id throws.
 */
class MNavigation {

    fun goToActivity(context: Context, view: String, isExternalClass: Boolean) =
        goToActivity(context, null, view, isExternalClass)

    fun goToActivity(context: Context, bundle: Bundle?, view: String, isExternalClass: Boolean) =
        goToActivity(context, bundle, activityOf(view), isExternalClass)

    fun goToActivity(context: Context, bundle: Bundle?, functionalityId: Int, isExternalClass: Boolean) =
        goToActivity(context, bundle, activityOf(functionalityId.toString()), isExternalClass)

    /**
     * An external class is a module entry point: the screen that opens it is closed.
     */
    fun goToActivity(context: Context, bundle: Bundle?, cls: Class<out Activity>, isExternalClass: Boolean) {
        context.startActivity(intent(context, bundle, cls))
        if (isExternalClass) (context as? Activity)?.finish()
    }

    fun goToActivityFlow(context: Context, bundle: Bundle?, cls: Class<out Activity>) {
        context.startActivity(intent(context, bundle, cls))
    }

    fun goToClearActivity(context: Context, bundle: Bundle?, view: String) {
        context.startActivity(
            intent(context, bundle, activityOf(view))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun goToView(navController: NavController, actionId: Int, args: Bundle?) {
        navController.navigate(actionId, args)
    }

    fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }

    private fun intent(context: Context, bundle: Bundle?, cls: Class<out Activity>) =
        Intent(context, cls).apply { bundle?.let { putExtras(it) } }

    companion object {
        private val routes = Properties()

        /**
         * Reads the table: one `name=fully.qualified.ActivityClass` per line.
         */
        fun load(input: InputStream) {
            routes.load(input)
        }

        private fun activityOf(key: String): Class<out Activity> {
            val name = routes.getProperty(key)
                ?: throw IllegalArgumentException("No hay una pantalla para $key")
            return Class.forName(name).asSubclass(Activity::class.java)
        }
    }
}
