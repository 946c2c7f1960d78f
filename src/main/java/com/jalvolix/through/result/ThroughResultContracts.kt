/*
 * Adapts permission requests to the AndroidX Activity Result API. RequestThrough takes a
 * ThroughRequire and builds its intent through RequestMultiplePermissions' companion. It answers
 * at once when there is nothing to ask or everything is already held. Otherwise it parses the
 * returned permission and grant arrays into a ThroughResult. RequestMultiplePermissions does the
 * same with a raw array and a plain map, using the same extra keys.
 */
package com.jalvolix.through.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.jalvolix.through.request.ThroughRequire

class ThroughResultContracts {

    class RequestThrough : ActivityResultContract<ThroughRequire, ThroughResult>() {
        override fun createIntent(context: Context, input: ThroughRequire): Intent {
            // The ThroughRequire's Bundle travels under EXTRA_EXTRA_INFO next to the permission
            // array.
            return RequestMultiplePermissions.createIntent(input.permissions, input.extra)
        }

        override fun getSynchronousResult(
            context: Context,
            input: ThroughRequire
        ): SynchronousResult<ThroughResult>? {
            // With nothing to ask, the result returns at once with empty grants, which
            // isAllGranted reports as true.
            if (input.permissions.isEmpty()) {
                return SynchronousResult(ThroughResult())
            }
            val permissionCheckResult =
                input.permissions.all {
                    ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) == PackageManager.PERMISSION_GRANTED
                }
            // If every permission is already held, the launch is skipped and each one is marked
            // true.
            if (permissionCheckResult) {
                return SynchronousResult(ThroughResult().also { through ->
                    through.grants = input.permissions.associateWith { true }
                })
            }
            // Returning null tells the Activity Result API to launch the intent from createIntent.
            return null
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ThroughResult {
            val through = ThroughResult()
            // A non-OK result code or a missing intent gives an empty result.
            if (resultCode != Activity.RESULT_OK) return through
            if (intent == null) return through
            val permissions =
                intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS)
            val grantResults =
                intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
            if (grantResults != null && permissions != null) {
                // Grant code 0 is PackageManager.PERMISSION_GRANTED, so permissions [A,B] with
                // codes [0,-1] give {A:true,B:false}. zip stops at the shorter array, and a
                // repeated permission keeps its last flag.
                val resultValues = grantResults.map { it == 0 }
                through.grants = permissions.zip(resultValues).toMap()
            }
            return through
        }

    }

    internal class RequestMultiplePermissions :
        ActivityResultContract<Array<String>, Map<String, Boolean>>() {

        override fun createIntent(context: Context, input: Array<String>): Intent {
            // Sends an empty extra Bundle.
            return Companion.createIntent(input, Bundle())
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
            val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
            if (grantResults == null || permissions == null) return emptyMap()
            // Same pairing as RequestThrough: code 0 means granted, the shorter array sets the
            // length, and a repeated key keeps its last flag.
            return permissions.zip(grantResults.map { it == 0 }).toMap()
        }

        /**
         * Both contracts read the result intent with the permission and grant keys below, so those
         * keys must stay in step with whatever fills the result.
         */
        companion object {
            /**
             * Key for the input, an array of permissions strings. For example,
             * `arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)`.
             */
            const val EXTRA_PERMISSIONS =
                "through.android.result.contract.extra.PERMISSIONS"

            /**
             * Array of grant results.
             */
            val EXTRA_PERMISSION_GRANT_RESULTS =
                "through.android.result.contract.extra.PERMISSION_GRANT_RESULTS"

            const val EXTRA_EXTRA_INFO =
                "through.android.result.contract.extra.EXTRA_INFO"

            /**
             * Intent action used to request the permissions.
             */
            const val ACTION =
                "through.activity.result.contract.action.REQUEST_PERMISSIONS"

            /**
             * Create an intent for the given array of permissions strings.
             */
            @JvmStatic
            fun createIntent(input: Array<out String>, extra: Bundle): Intent {
                // The action, the permission array and the extra Bundle are all the request
                // carries.
                return Intent(ACTION)
                    .putExtra(EXTRA_PERMISSIONS, input)
                    .putExtra(EXTRA_EXTRA_INFO, extra)
            }
        }

    }
}
