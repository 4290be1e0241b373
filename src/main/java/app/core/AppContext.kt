/*
 * Keeps the process-wide Application reference and runs an environment check for su binaries, an
 * HTTP proxy system property or an active tun0/ppp0 interface. isRootOrVpn combines these checks.
 * On a hit it schedules a delayed close of every activity through the shared scope job, cancelling
 * any earlier job first so that only one exit is ever pending. application must be assigned before
 * context is read, because it is lateinit.
 */
package app.core

import android.app.Application
import android.content.Context
import android.text.TextUtils
import app.activity.ActivityStack
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.NetworkInterface
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtil

object AppContext {
	lateinit var application: Application
	val context: Context
		get() = application.applicationContext
	/**
	 * Job of the pending delayed exit; null until the first detection, and replaced on each later
	 * one.
	 */
	var scope: Job? = null

	object Sys {
		/** VPN interface names to detect via NetworkInterface */
		private val VPN_INTERFACES = setOf("tun0", "ppp0")

		/**
		 * Detect if the device is rooted or runs a proxy/VPN.
		 *
		 * A pending exit coroutine is cancelled first. If anything is detected,
		 * a toast asks the user to close the proxy and the app is closed after 3s.
		 */
		fun isRootOrVpn(): Boolean {
			val isRoot = checkDeviceRoot()

			// The proxy/VPN checks run only when no root was found, because || short-circuits.
			val detected = isRoot || checkProxyVpn()

			// Cancel previous exit coroutine
			scope?.cancel()

			if (detected) {
				// Warn the user, then close the app after 3s
				scope = MainScope().launch {
					ToastUtil.show("请关闭代理软件,3s后将关闭本程序")
					delay(3000)
					ActivityStack.finishAll()
				}
			}

			return detected
		}

		/**
		 * Check if the device is rooted by looking for common su binaries.
		 */
		private fun checkDeviceRoot(): Boolean {
			val paths = arrayOf(
				"/sbin/su",
				"/system/bin/su",
				"/system/xbin/su",
				"/data/local/xbin/su",
				"/data/local/bin/su",
				"/system/sd/xbin/su",
				"/system/bin/failsafe/su",
				"/data/local/su"
			)
			// One existing path is enough; the shell probe below runs only when none of them
			// exist.
			if (paths.any { File(it).exists() }) return true

			// Also try shell check
			var process: Process? = null
			return try {
				process = Runtime.getRuntime().exec(arrayOf("which", "su"))
				val input = BufferedReader(InputStreamReader(process.inputStream))
				// A first output line means which found su; no output or any thrown error counts
				// as not rooted.
				input.readLine() != null
			} catch (e: Throwable) {
				false
			} finally {
				process?.destroy()
			}
		}

		/**
		 * Detect proxy/VPN via system properties and network interfaces.
		 */
		private fun checkProxyVpn(): Boolean {
			// 1. Check system HTTP proxy properties
			val hostProperty = System.getProperty("http.proxyHost")
			val portProperty = System.getProperty("http.proxyPort", "-1")
			val port = portProperty.toInt()
			// Both a non-empty host and a port other than the -1 default are needed; a host with
			// no port property does not count.
			if (!TextUtils.isEmpty(hostProperty) && port != -1) {
				return true
			}

			// 2. Check for VPN tunnel interfaces (tun0, ppp0)
			return hasVpnInterface()
		}

		/**
		 * Check if a VPN tunnel interface (tun0/ppp0) is up and has addresses.
		 */
		private fun hasVpnInterface(): Boolean {
			return runCatching {
				val networks = NetworkInterface.getNetworkInterfaces()
				if (networks != null) {
					for (net in networks.toList()) {
						if (net.isUp && net.interfaceAddresses.isNotEmpty()
							&& net.name in VPN_INTERFACES
						) {
							return@runCatching true
						}
					}
				}
				false
			}.getOrDefault(false)
		}
	}

}
