/*
 * Parses seriesName as Int before comparing, so "10" sorts after "9", where comparing as text
 * would put it first.
 */
package playmodel

import com.welvivio.video.bean.PlayBean

/** Orders episodes by number; a name that is no number throws, and the caller keeps the order. */
class SeriesComparator : Comparator<PlayBean.SourceBean.UrlBean> {
    override fun compare(a: PlayBean.SourceBean.UrlBean, b: PlayBean.SourceBean.UrlBean) =
        a.seriesName.toInt().compareTo(b.seriesName.toInt())
}
