/*
 * Queues and runs video downloads one item at a time. downloadList keeps every item handed in,
 * runningList the one running and waitingQueue the rest; startDownloads fills them,
 * onDownloadFinished moves the next queued item into runningList, and deleteDownLoad takes items
 * out and deletes their files. startJob launches each item's coroutine and keeps it as bean.job,
 * which every stop path cancels. On the m3u8 path, downloadSegment fetches the segments, and each
 * finished segment starts the next. Every state change is persisted through DownDbManager and
 * posted on LiveEventBus by postUpdate.
 */
package app.download

import android.content.Intent

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.video.bean.SniffBean
import com.welvivio.video.ui.weight.ASniffWebView
import com.lanrorex.lvd.App
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.ui.mine.download.service.DownVideoService

import app.config.PlayerSettings
import app.fetch.FetchTask
import app.file.FileUtil
import app.m3u8.KeyMapping
import app.m3u8.M3u8Task
import db.DownDbManager
import log.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

/**
 * Runs on MainScope, so launched work starts on the main thread unless a dispatcher is given.
 */
object DownloadManager : CoroutineScope by MainScope() {
    var sniffWebView: ASniffWebView? = null

    // m3u8 同时下载的分片数
    val maxDownloads = lazy { PlayerSettings.proxyThread }
    /**
     * Every item ever handed to startDownloads, finished ones included; only deleteDownLoad
     * removes items from it.
     */
    private val downloadList = mutableListOf<DBDownLoadBean>()
    /**
     * Holds at most one item, because startDownloads and onDownloadFinished add to it only when it
     * is empty.
     */
    private val runningList = LinkedList<DBDownLoadBean>()
    /**
     * First in, first out: offer appends, and poll in onDownloadFinished takes the oldest.
     */
    private val waitingQueue = LinkedList<DBDownLoadBean>()

    /**
     * 入口，扔进列表去下载
     */
    fun startDownloads(downList: MutableList<DBDownLoadBean>) {
        for (down in downList) {
            // An item handed in twice is stored once but still goes through the checks below.
            if(!downloadList.contains(down)){
                downloadList.add(down)
            }
            // State 5 is set when a download completes, so finished items are kept in downloadList
            // but not started again.
            if(down.downState==5) continue
            // Only one item runs at a time; the rest are marked state 1, persisted and queued.
            if (!runningList.isEmpty()) {
                down.downState = 1
                waitingQueue.offer(down)
                DownDbManager.saveDownLoadBean(down)
                continue
            } else if (runningList.isEmpty()) {
                // The service is started only for an item that finds nothing running; with three
                // new items, for example, the first starts it and the other two are queued with
                // state 1.
                val ctx = App.context
                ctx.startService(Intent(ctx, DownVideoService::class.java))
            }
            startJob(down)
            // Added after startJob, so every later item in the same loop sees a running item and
            // is queued.
            runningList.add(down)
        }
    }

    fun deleteDownLoad(downList: MutableList<DBDownLoadBean>) {
        // The lists change at once on the calling thread, while the files are deleted later on the
        // IO dispatcher.
        downloadList.removeAll(downList)
        runningList.removeAll(downList.toSet())
        waitingQueue.removeAll(downList.toSet())
        // Observers get a blank bean with code 8 before any file is gone.
        postUpdate(DBDownLoadBean(), 8)
        // The iterator removes each entry as it goes, so the caller's list is emptied while
        // deleting.
        val iterator = downList.iterator()
        // launchTask defaults to this object's scope and Dispatchers.IO, so the loop runs off the
        // main thread and is not tied to any item's job.
        launchTask {
            while (iterator.hasNext()) {
                val down = iterator.next()
                // The job is cancelled before its files are deleted on the IO dispatcher.
                down.job?.cancel()
                iterator.remove()
                withContext(Dispatchers.IO) {
                    FileUtil.delete(down.savePath)
                }
            }
        }.onSuccess {
            Logger.log("真正的删除完成")
            // Passing null starts the next queued item when the deleted one was the running one,
            // and posts code 9 if nothing is left.
            onDownloadFinished(null)
        }
    }

    /**
     * 视频下载开始
     */
    fun startJob(bean: DBDownLoadBean) {
        // Keeping the job on the bean lets deleteDownLoad, segment errors and onDownloadFinished
        // cancel it; a second call replaces the reference.
        bean.job = launch { startDownloadCoroutine(this, bean) }
    }

    fun downloadM3u8(scope: CoroutineScope, bean: DBDownLoadBean, sniff: SniffBean) {
        Logger.log("下载m3u8:${bean.seriesName}")
        // A playlist that cannot be read moves on to the next source, as an mp4 that cannot be.
        launchTask(scope) { DownM3u8Coroutine(bean, scope, bean, sniff).run() }
            .onSuccess {
                // On success the bean is only saved and posted with its current state, since
                // postUpdate's default -1 leaves downState as is.
                DownDbManager.saveDownLoadBean(bean)
                postUpdate(bean)
            }
            .onError(DownloadErrorHandler(bean)::handle)
    }

    fun downloadMp4(scope: CoroutineScope, bean: DBDownLoadBean, sniff: SniffBean) {
        Logger.log("下载mp4:${bean.seriesName}")
        // Here this is the launched coroutine, a child of scope, so cancelling scope stops the mp4
        // fetch.
        launchTask(scope) { DownMp4Coroutine(this, bean, sniff).run() }
            .onSuccess(Mp4SuccessHandler(bean, bean)::handle)
            .onError(DownloadErrorHandler(bean)::handle)
    }

    /**
     * The folder is named by key under PlayerSettings.downPath and is made when missing; key 42,
     * for example, gives <downPath>/42.
     */
    fun getSaveDir(key: Long) = File("${PlayerSettings.downPath}/$key").apply {
        if (!exists()) mkdirs()
    }.absolutePath

    /**
     * The block runs in context, and the callbacks run on scope's dispatcher; with the defaults
     * the block runs on IO and the callbacks on the main thread.
     */
    fun <T> launchTask(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): FetchTask<T> = FetchTask.start(scope, context) { block() }

    /**
     * Plain concatenation with no normalising: a/ and b give a//b.
     */
    fun joinPath(path: String, name: String) = "$path/$name"

    /**
     * The lock is the DownloadManager object, so picking a segment and bumping currentCount cannot
     * interleave with the onFinally block, which takes the same monitor.
     */
    @Synchronized
    fun downloadSegment(
        scope: CoroutineScope,
        bean: DBDownLoadBean,
        m3u8Task: M3u8Task,
    ) {
        // currentCount is the index of the next segment to start, so it counts starts, not
        // completions.
        val tsSegment = m3u8Task.segments[bean.currentCount.toInt()]
        // Files are named by indexName, matching the video_<i>.nb lines that KeyMapping puts in
        // the local playlist.
        val savePath = joinPath(bean.savePath, "video_${tsSegment.indexName}.nb")
        val currentUrl = tsSegment.url
        // The fetch runs on IO as a child of scope; its callbacks wait for this locked method to
        // return, so they see the bumped count.
        val task = FetchTask.start(scope, Dispatchers.IO) {
            segmentFetch(savePath, currentUrl)
        }
        // A network error marks the item state 7 and ends it, so the queue goes on; any other
        // error moves on to the next source. Either way its whole job is cancelled.
        task.onError { e ->
            if (e.toString().contains("NetworkingException")
                || e.toString().contains("NetUnknownHostException")
            ) {
                bean.downState = 7
                bean.job?.cancel()
                DownDbManager.saveDownLoadBean(bean)
                postUpdate(bean)
                // Takes the item out of runningList and starts the next queued one.
                onDownloadFinished(bean)
            } else {
                bean.job?.cancel()
                // Here this is the segment task's coroutine; handle bumps sourceIndex and starts a
                // new job for the bean.
                DownloadErrorHandler(bean).handle(this, e)
            }
        }
        // Each finished fetch either starts one more segment or, once all have started, only
        // counts, so the number of fetches in flight stays as it was at the start.
        task.onFinally {
            // A failed segment has ended the job and is not counted.
            if (!isActive) return@onFinally
            // Locks the same monitor as the @Synchronized method, so nested calls from here
            // re-enter safely.
            synchronized(DownloadManager) {
                // Computed from the count before this block changes it; 37 of 200, for example,
                // gives 18.
                val progress = (bean.currentCount * 100f / bean.totalCount).toInt()
                if (bean.currentCount < bean.totalCount) {
                    // The nested call picks segment currentCount and bumps the count itself.
                    downloadSegment(scope, bean, m3u8Task)
                } else {
                    // Once every segment has started, each completion only bumps the counter.
                    // Example: 10 segments, 3 in parallel gives 7 starts then 3 bumps, ending at
                    // 13.
                    bean.currentCount++
                }
                // 全部分片都结束时计数为 总数 + 初始并发数
                if (bean.currentCount >= bean.totalCount + min(
                        bean.totalCount,
                        maxDownloads.value.toLong()
                    )
                ) {
                    // savePath .../42 and seriesName ep1, for example, give .../42/ep1.m3u8,
                    // beside the segment files.
                    bean.localUrl = joinPath(bean.savePath, "${bean.seriesName}.m3u8")
                    // writeM3u8 also writes local.key next to the playlist when the stream has a
                    // key.
                    KeyMapping.writeM3u8(bean.localUrl, m3u8Task)
                    Logger.log("m3u8:${bean.seriesName}下载完成:${bean.localUrl}")
                    bean.downState = 5
                    DownDbManager.saveDownLoadBean(bean)
                    postUpdate(bean)
                    onDownloadFinished(bean)
                } else if (progress > bean.progress + 4) {
                    // Saved only when progress passes the stored value by more than 4, so about
                    // every 5 points; counts past totalCount give over 100, for example 11 of 10
                    // gives 110, hence the clamp.
                    bean.progress = if (progress >= 100) 100 else progress
                    DownDbManager.saveDownLoadBean(bean)
                    postUpdate(bean)
                }
            }
        }
        // Bumped after the fetch is launched, so the next call takes the next index.
        bean.currentCount++
    }

    /** Fetches one segment to [path]. */
    private suspend fun CoroutineScope.segmentFetch(path: String, url: String) =
        NetGetCoroutine(this, url) { it.setDownloadDir(path) }.get()

    fun postUpdate(bean: DBDownLoadBean, code: Int = -1) {
        // The default -1 leaves downState as is; other codes overwrite it before posting.
        if (code > -1)
            bean.downState = code
        // App sets lifecycleObserverAlwaysActive, so observers also get posts while their owner is
        // not active.
        LiveEventBus.get(DBDownLoadBean::class.java).post(bean)
    }

    /**
     * Passing null removes nothing; it only starts the next queued item and checks for completion.
     */
    fun onDownloadFinished(bean: DBDownLoadBean? = null) {
        bean?.let {
            // Cancelling first makes sure the item's coroutine stops once it is done or has
            // failed.
            it.job?.cancel()
            runningList.remove(it)
        }
        // The next item starts only when nothing runs, which keeps downloads one at a time.
        if (runningList.isEmpty()) {
            // poll gives null on an empty queue, and then nothing starts.
            waitingQueue.poll()?.let {
                Logger.log("开启下一个")
                startJob(it)
                runningList.add(it)
            }
        }
        // After a start runningList is not empty, so the check posts nothing.
        checkAllDone()
    }

    private fun checkAllDone() {
        // Both lists are empty once the last item has ended or been deleted.
        if (waitingQueue.size == 0 && runningList.size == 0) {
            Logger.log("任务全部完成")
            // A blank bean with state 9 tells observers that nothing is running or waiting.
            postUpdate(DBDownLoadBean(), 9)
        }
    }
}
