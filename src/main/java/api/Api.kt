/*
 * Server paths, relative to the host App gives NetConfig; HomeChangeApi puts both of its values in
 * the query string.
 */
package api

object Api {
    const val type = "/api.php/v1.home/types"
}

/** A fresh batch of a home section: flag 0 for a ver-land section, 1 for the vertical list. */
fun HomeChangeApi(flag: Int, typeId: Int) = "/api.php/v1.home/change?type_id=$typeId&flag=$flag"
