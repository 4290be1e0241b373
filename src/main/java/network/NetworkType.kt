/*
 * The kinds of connection a value can name: none, Wi-Fi or cellular.
 */
package network

enum class NetworkType { NONE, WIFI, CELLULAR }
