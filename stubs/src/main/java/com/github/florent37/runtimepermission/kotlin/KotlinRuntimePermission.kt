package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult

/**
 * Stand-in for florent37 RuntimePermission's Kotlin API (not served by any registry): the
 * permissions the app already holds are accepted; the others are reported as denied, since this
 * stand-in shows no system dialog.
 */
class KotlinRuntimePermission(private val activity: FragmentActivity, private val permissions: List<String>) {
    private var accepted: ((PermissionResult) -> Unit)? = null
    private var declined: ((PermissionResult) -> Unit)? = null

    fun onAccepted(block: (PermissionResult) -> Unit): KotlinRuntimePermission = apply { accepted = block }

    fun onDeclined(block: (PermissionResult) -> Unit): KotlinRuntimePermission = apply { declined = block }

    /** The answer comes after the caller has set its callbacks, as the system dialog's would. */
    internal fun ask() {
        android.os.Handler(android.os.Looper.getMainLooper()).post { answer() }
    }

    private fun answer() {
        val granted = permissions.filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        val result = PermissionResult(activity, granted, permissions - granted.toSet(), emptyList()) { ask() }
        if (result.isAccepted) accepted?.invoke(result) else declined?.invoke(result)
    }
}

fun Fragment.askPermission(vararg permissions: String, acceptedBlock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    requireActivity().askPermission(*permissions, acceptedBlock = acceptedBlock)

fun FragmentActivity.askPermission(vararg permissions: String, acceptedBlock: (PermissionResult) -> Unit): KotlinRuntimePermission =
    KotlinRuntimePermission(this, permissions.toList()).onAccepted(acceptedBlock).also { it.ask() }
