/*
 * Runs one UPnP control point for casting, built on the first getInstance call, with the service
 * started at once. searchDevices multicasts a search for media renderers. Answers land in the
 * registry, whose listener calls onDevicesChanged, and dmrDevices reads the renderers it holds.
 * execute sends one AVTransport action to a device and reports back through a callback. Outgoing
 * HTTP goes through UrlStreamClient.
 */
package com.welvivio.video.ui.weight.upnp.service.manager

import com.welvivio.video.ui.weight.upnp.entity.ClingDevice
import org.jupnp.DefaultUpnpServiceConfiguration
import org.jupnp.UpnpServiceImpl
import org.jupnp.controlpoint.ActionCallback
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.StreamRequestMessage
import org.jupnp.model.message.StreamResponseMessage
import org.jupnp.model.message.UpnpHeaders
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.message.header.UDADeviceTypeHeader
import org.jupnp.model.meta.Device
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.model.types.UDADeviceType
import org.jupnp.model.types.UDAServiceType
import org.jupnp.model.types.UnsignedIntegerFourBytes
import org.jupnp.registry.DefaultRegistryListener
import org.jupnp.registry.Registry
import org.jupnp.transport.impl.NetworkAddressFactoryImpl
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl
import org.jupnp.transport.spi.NetworkAddressFactory
import org.jupnp.transport.spi.StreamClient
import org.jupnp.transport.spi.StreamServer
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/** Finds the TVs (UPnP media renderers) on the network and calls their AVTransport actions. */
class ClingManager private constructor() {
    /**
     * The service starts in this initializer, before the listener below is added, so a device
     * registered in between fires no callback but still appears in dmrDevices.
     */
    private val upnp = UpnpServiceImpl(CastConfiguration()).apply { startup() }

    /** Runs on a UPnP thread when a TV comes or goes. */
    var onDevicesChanged: (() -> Unit)? = null

    init {
        upnp.registry.addListener(object : DefaultRegistryListener() {
            override fun deviceAdded(registry: Registry, device: Device<*, *, *>) {
                onDevicesChanged?.invoke()
            }

            override fun deviceRemoved(registry: Registry, device: Device<*, *, *>) {
                onDevicesChanged?.invoke()
            }
        })
    }

    val dmrDevices: Collection<ClingDevice>?
        get() = upnp.registry.getDevices(DMR).filterIsInstance<RemoteDevice>().map { ClingDevice(it) }

    fun searchDevices() = upnp.controlPoint.search(UDADeviceTypeHeader(DMR))

    /** Calls an AVTransport action of instance 0; [done] gets its outputs, or null when it failed (on a UPnP thread). */
    fun execute(device: ClingDevice, name: String, vararg inputs: Pair<String, Any>, done: (Map<String, String>?) -> Unit) {
        // A device without AVTransport, or without the named action, gets done(null) at once on
        // the caller's thread.
        val action = device.device.findService(AV_TRANSPORT)?.getAction(name) ?: return done(null)
        val invocation = ActionInvocation(action)
        invocation.setInput("InstanceID", UnsignedIntegerFourBytes(0))
        // Every invocation targets AVTransport instance 0, then the caller's pairs are added by
        // argument name.
        for ((key, value) in inputs) invocation.setInput(key, value)
        upnp.controlPoint.execute(object : ActionCallback(invocation) {
            // Output values are turned into strings, so done always gets a map of text.
            override fun success(invocation: ActionInvocation<*>) = done(invocation.outputMap.mapValues { it.value.toString() })

            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String?) = done(null)
        })
    }

    /**
     * A control point: requests go out over HttpURLConnection, and it serves nothing. The setting
     * `lvd.cast.interface` names the one network interface to look on (loopback too); unset, every
     * usable one.
     */
    private class CastConfiguration : DefaultUpnpServiceConfiguration(0, 0, false) {
        override fun createNetworkAddressFactory(streamListenPort: Int, multicastResponsePort: Int): NetworkAddressFactory =
            object : NetworkAddressFactoryImpl(streamListenPort, multicastResponsePort) {
                override fun isUsableNetworkInterface(iface: NetworkInterface) =
                    castInterface()?.let { iface.isUp && iface.name == it } ?: super.isUsableNetworkInterface(iface)

                override fun isUsableAddress(iface: NetworkInterface, address: InetAddress) =
                    if (castInterface() != null) address is Inet4Address else super.isUsableAddress(iface, address)
            }

        override fun createStreamServer(networkAddressFactory: NetworkAddressFactory): StreamServer<*>? = null

        override fun createStreamClient(): StreamClient<*> = UrlStreamClient(StreamClientConfigurationImpl(syncProtocolExecutorService))

        private fun castInterface(): String? = System.getProperty("lvd.cast.interface")
    }

    private class UrlStreamClient(private val config: StreamClientConfigurationImpl) : StreamClient<StreamClientConfigurationImpl> {
        override fun sendRequest(request: StreamRequestMessage): StreamResponseMessage {
            val connection = request.operation.uri.toURL().openConnection() as HttpURLConnection
            connection.requestMethod = request.operation.httpMethodName
            // The client's timeout is in seconds while HttpURLConnection takes milliseconds: 10
            // becomes 10000.
            connection.connectTimeout = config.timeoutSeconds * 1000
            connection.readTimeout = config.timeoutSeconds * 1000
            // A header with several values becomes several request properties rather than one
            // joined line.
            for ((key, values) in request.headers) values.forEach { connection.addRequestProperty(key, it) }
            if (request.hasBody()) {
                connection.doOutput = true
                connection.outputStream.use { it.write(request.bodyBytes) }
            }
            // Reading the response code sends the request. Codes of 400 and up read the error
            // stream, which may be null, leaving no body.
            val code = connection.responseCode
            val body = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() }
            return StreamResponseMessage(UpnpResponse(code, connection.responseMessage)).apply {
                // HttpURLConnection lists the status line under a null key, which is dropped so
                // only real headers are copied.
                headers = UpnpHeaders(connection.headerFields.filterKeys { it != null })
                if (body != null && body.isNotEmpty()) setBodyCharacters(body)
            }
        }

        override fun stop() {}

        override fun getConfiguration() = config
    }

    companion object {
        private val DMR = UDADeviceType("MediaRenderer")
        private val AV_TRANSPORT = UDAServiceType("AVTransport")
        /**
         * lazy is synchronized by default, so concurrent first calls still build one manager.
         */
        private val manager by lazy { ClingManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
