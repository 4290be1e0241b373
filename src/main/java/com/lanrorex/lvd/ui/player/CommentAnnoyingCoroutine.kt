/*
 * Sends a PUT to the player comment endpoint with the comment id and a type, then updates the
 * comment locally.
 */
package com.lanrorex.lvd.ui.player

import com.drake.net.Put
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.bean.OkBeans
import kotlinx.coroutines.CoroutineScope

class CommentAnnoyingCoroutine(private val comment: Comments.Comment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.Put<OkBeans>("/api.php/v1.player/comment") {
            json(
                "id" to comment.comment_id,
                "type" to (if (comment.annoying) 3 else 2)
            )
        }.await()
        // Runs only after await returns, so the local change follows the finished request.
        comment.annoyingAction()
    }
}
