/*
 * Resolves layout resource ids and root-view tags to the data-binding class for each of 142
 * layouts, and names the observable property ids those bindings use. A binding request enters
 * getDataBinder, which maps the resource id through a static table to an internal number from 1 to
 * 142. It then requires the root view to carry a tag and passes control to one of three switch
 * helpers, chosen by splitting that number into blocks of fifty. Each helper checks the tag
 * against the expected layout string before constructing the binding. Two nested tables serve the
 * reverse lookups, tag to resource id and property id to name, and collectDependencies supplies
 * further mappers.
 */
package com.lanrorex.lvd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.lvd.databinding.ActivityClassifyBindingImpl;
import com.lanrorex.lvd.databinding.ActivityComicBindingImpl;
import com.lanrorex.lvd.databinding.ActivityComicDetailsBindingImpl;
import com.lanrorex.lvd.databinding.ActivityComicListBindingImpl;
import com.lanrorex.lvd.databinding.ActivityComicSearchBindingImpl;
import com.lanrorex.lvd.databinding.ActivityDetailsBindingImpl;
import com.lanrorex.lvd.databinding.ActivityDownBindingImpl;
import com.lanrorex.lvd.databinding.ActivityFeedbackBindingImpl;
import com.lanrorex.lvd.databinding.ActivityFullBindingImpl;
import com.lanrorex.lvd.databinding.ActivityGameBindingImpl;
import com.lanrorex.lvd.databinding.ActivityGameWebBindingImpl;
import com.lanrorex.lvd.databinding.ActivityLiveBindingImpl;
import com.lanrorex.lvd.databinding.ActivityLocalBindingImpl;
import com.lanrorex.lvd.databinding.ActivityLoginBindingImpl;
import com.lanrorex.lvd.databinding.ActivityMainBindingImpl;
import com.lanrorex.lvd.databinding.ActivityMoreBindingImpl;
import com.lanrorex.lvd.databinding.ActivityNoticeBindingImpl;
import com.lanrorex.lvd.databinding.ActivityNovelBindingImpl;
import com.lanrorex.lvd.databinding.ActivityNovelListBindingImpl;
import com.lanrorex.lvd.databinding.ActivityPersonBindingImpl;
import com.lanrorex.lvd.databinding.ActivityReadComicBindingImpl;
import com.lanrorex.lvd.databinding.ActivityReadNovelBindingImpl;
import com.lanrorex.lvd.databinding.ActivityRegisterBindingImpl;
import com.lanrorex.lvd.databinding.ActivitySearchBindingImpl;
import com.lanrorex.lvd.databinding.ActivitySearchBookBindingImpl;
import com.lanrorex.lvd.databinding.ActivitySettingBindingImpl;
import com.lanrorex.lvd.databinding.ActivityShareBindingImpl;
import com.lanrorex.lvd.databinding.ActivitySplashBindingImpl;
import com.lanrorex.lvd.databinding.ActivityTopicDetailsBindingImpl;
import com.lanrorex.lvd.databinding.ActivityVideoCastBindingImpl;
import com.lanrorex.lvd.databinding.ActivityVideoCollectBindingImpl;
import com.lanrorex.lvd.databinding.ActivityVideoRecordBindingImpl;
import com.lanrorex.lvd.databinding.ActivityWelfareBindingImpl;
import com.lanrorex.lvd.databinding.AdItemBindingImpl;
import com.lanrorex.lvd.databinding.BannerHomeBindingImpl;
import com.lanrorex.lvd.databinding.BinderLandItemBindingImpl;
import com.lanrorex.lvd.databinding.BinderRecommendItemBindingImpl;
import com.lanrorex.lvd.databinding.BinderVerLandItemBindingImpl;
import com.lanrorex.lvd.databinding.BinderVerticalItemBindingImpl;
import com.lanrorex.lvd.databinding.ChapterItemBindingImpl;
import com.lanrorex.lvd.databinding.ChapterPopupBindingImpl;
import com.lanrorex.lvd.databinding.ChapterPopupItemBindingImpl;
import com.lanrorex.lvd.databinding.ClassifyAreaItemBindingImpl;
import com.lanrorex.lvd.databinding.ClassifyContentItemBindingImpl;
import com.lanrorex.lvd.databinding.ClassifyItemBindingImpl;
import com.lanrorex.lvd.databinding.ClassifyRankItemBindingImpl;
import com.lanrorex.lvd.databinding.ClassifyTypeItemBindingImpl;
import com.lanrorex.lvd.databinding.ClassifyYearItemBindingImpl;
import com.lanrorex.lvd.databinding.ComicContentItemBindingImpl;
import com.lanrorex.lvd.databinding.ComicItemBindingImpl;
import com.lanrorex.lvd.databinding.CommentChildItemBindingImpl;
import com.lanrorex.lvd.databinding.CommentDialogBindingImpl;
import com.lanrorex.lvd.databinding.CommentFragmentBindingImpl;
import com.lanrorex.lvd.databinding.CommentHeadItemBindingImpl;
import com.lanrorex.lvd.databinding.DeatilsTitleItemBindingImpl;
import com.lanrorex.lvd.databinding.DetailsCommentItemBindingImpl;
import com.lanrorex.lvd.databinding.DetailsCommentTitleItemBindingImpl;
import com.lanrorex.lvd.databinding.DetailsSourceItemBindingImpl;
import com.lanrorex.lvd.databinding.DialogFeedbackBindingImpl;
import com.lanrorex.lvd.databinding.DialogPersonBindingImpl;
import com.lanrorex.lvd.databinding.DialogVipBindingImpl;
import com.lanrorex.lvd.databinding.DownPathDialogBindingImpl;
import com.lanrorex.lvd.databinding.DownPathItemBindingImpl;
import com.lanrorex.lvd.databinding.DownloadingItemBindingImpl;
import com.lanrorex.lvd.databinding.FeedbackItemBindingImpl;
import com.lanrorex.lvd.databinding.FileTxtItemBindingImpl;
import com.lanrorex.lvd.databinding.FragmentComicBindingImpl;
import com.lanrorex.lvd.databinding.FragmentFeedbackBindingImpl;
import com.lanrorex.lvd.databinding.FragmentFindBindingImpl;
import com.lanrorex.lvd.databinding.FragmentGameBindingImpl;
import com.lanrorex.lvd.databinding.FragmentHomeBindingImpl;
import com.lanrorex.lvd.databinding.FragmentMindBindingImpl;
import com.lanrorex.lvd.databinding.FragmentMineBindingImpl;
import com.lanrorex.lvd.databinding.FragmentNovelBindingImpl;
import com.lanrorex.lvd.databinding.FragmentRankBindingImpl;
import com.lanrorex.lvd.databinding.FragmentRankChildBindingImpl;
import com.lanrorex.lvd.databinding.FragmentSearchBindingImpl;
import com.lanrorex.lvd.databinding.FragmentShareBindingImpl;
import com.lanrorex.lvd.databinding.FragmentShortBindingImpl;
import com.lanrorex.lvd.databinding.FragmentSystemBindingImpl;
import com.lanrorex.lvd.databinding.FragmentTopicBindingImpl;
import com.lanrorex.lvd.databinding.FragmentTypeBindingImpl;
import com.lanrorex.lvd.databinding.GameItemBindingImpl;
import com.lanrorex.lvd.databinding.HeadLandItemBindingImpl;
import com.lanrorex.lvd.databinding.HomeBannerItemBindingImpl;
import com.lanrorex.lvd.databinding.HomeFooterLikeMoreItemBindingImpl;
import com.lanrorex.lvd.databinding.HomeHeaderBannerBindingImpl;
import com.lanrorex.lvd.databinding.HomeLikeMoreItemBindingImpl;
import com.lanrorex.lvd.databinding.HomeRecommendItemBindingImpl;
import com.lanrorex.lvd.databinding.IntroductionDialogBindingImpl;
import com.lanrorex.lvd.databinding.ItemNestedCommentBindingImpl;
import com.lanrorex.lvd.databinding.LandItemBindingImpl;
import com.lanrorex.lvd.databinding.LikeMoreItemBindingImpl;
import com.lanrorex.lvd.databinding.LineItemBindingImpl;
import com.lanrorex.lvd.databinding.LiveBinderBindingImpl;
import com.lanrorex.lvd.databinding.LiveItemBindingImpl;
import com.lanrorex.lvd.databinding.MoreItemBindingImpl;
import com.lanrorex.lvd.databinding.MoreLikeItemBindingImpl;
import com.lanrorex.lvd.databinding.NgBannerItemBindingImpl;
import com.lanrorex.lvd.databinding.NgBinderBindingImpl;
import com.lanrorex.lvd.databinding.NgGridItemBindingImpl;
import com.lanrorex.lvd.databinding.NgLandItemBindingImpl;
import com.lanrorex.lvd.databinding.NoticeItemBindingImpl;
import com.lanrorex.lvd.databinding.NovelTitleItemBindingImpl;
import com.lanrorex.lvd.databinding.PlayCommentBinderBindingImpl;
import com.lanrorex.lvd.databinding.PlayCommentItemBindingImpl;
import com.lanrorex.lvd.databinding.PlayHotBinderBindingImpl;
import com.lanrorex.lvd.databinding.PlayHotItemBindingImpl;
import com.lanrorex.lvd.databinding.PlayLikeBinderBindingImpl;
import com.lanrorex.lvd.databinding.PlayLikeItemBindingImpl;
import com.lanrorex.lvd.databinding.PlaySeriesItemBindingImpl;
import com.lanrorex.lvd.databinding.PopupAdTipBindingImpl;
import com.lanrorex.lvd.databinding.PopupCodeBindingImpl;
import com.lanrorex.lvd.databinding.PopupDownloadBindingImpl;
import com.lanrorex.lvd.databinding.PopupExitBindingImpl;
import com.lanrorex.lvd.databinding.PopupFeedbackBindingImpl;
import com.lanrorex.lvd.databinding.PopupNoticeBindingImpl;
import com.lanrorex.lvd.databinding.PopupSourceBindingImpl;
import com.lanrorex.lvd.databinding.RankItemBindingImpl;
import com.lanrorex.lvd.databinding.RecordNcItemBindingImpl;
import com.lanrorex.lvd.databinding.ReplyCommentDialogBindingImpl;
import com.lanrorex.lvd.databinding.SearchContentItemBindingImpl;
import com.lanrorex.lvd.databinding.SearchHistoryDataItemBindingImpl;
import com.lanrorex.lvd.databinding.SearchHistoryTitleItemBindingImpl;
import com.lanrorex.lvd.databinding.SearchHotItemBindingImpl;
import com.lanrorex.lvd.databinding.SearchRecommendItemBindingImpl;
import com.lanrorex.lvd.databinding.SearchTipItemBindingImpl;
import com.lanrorex.lvd.databinding.SearchTitleItemBindingImpl;
import com.lanrorex.lvd.databinding.SelectPathDialogBindingImpl;
import com.lanrorex.lvd.databinding.SendDanmuDialogBindingImpl;
import com.lanrorex.lvd.databinding.SendFullDmDialogBindingImpl;
import com.lanrorex.lvd.databinding.SeriesFragmentDialogBindingImpl;
import com.lanrorex.lvd.databinding.SeriesItemBindingImpl;
import com.lanrorex.lvd.databinding.StatusBarHeightBindingImpl;
import com.lanrorex.lvd.databinding.TopicDetailsItemBindingImpl;
import com.lanrorex.lvd.databinding.TopicItemBindingImpl;
import com.lanrorex.lvd.databinding.VerLandItemBindingImpl;
import com.lanrorex.lvd.databinding.VerticalItemBindingImpl;
import com.lanrorex.lvd.databinding.VerticalLandItemBindingImpl;
import com.lanrorex.lvd.databinding.VerticalListItemBindingImpl;
import com.lanrorex.lvd.databinding.VideoCollectItemBindingImpl;
import com.lanrorex.lvd.databinding.VideoRecordItemBindingImpl;
import com.txornqqido.nxp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data-binding library's mapper contract for this module's layouts. The class keeps
 * no instance fields, so any number of instances behave identically and only read the static
 * tables filled at class initialization. Four places must agree for a layout to bind: its constant
 * here, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in the helper that owns its number, and
 * its tag string in LayoutTagIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and rise by one up to 142, following the order of the layout
   * names. Zero is never assigned. That lets getDataBinder read the 0 that SparseIntArray.get
   * returns for a missing key as "not one of these layouts" without a separate containment check.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFY = 1;

  private static final int LAYOUT_ACTIVITYCOMIC = 2;

  private static final int LAYOUT_ACTIVITYCOMICDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCOMICLIST = 4;

  private static final int LAYOUT_ACTIVITYCOMICSEARCH = 5;

  private static final int LAYOUT_ACTIVITYDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDOWN = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFULL = 9;

  private static final int LAYOUT_ACTIVITYGAME = 10;

  private static final int LAYOUT_ACTIVITYGAMEWEB = 11;

  private static final int LAYOUT_ACTIVITYLIVE = 12;

  private static final int LAYOUT_ACTIVITYLOCAL = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  /**
   * The number 15 lands in the first block: (15 - 1) / 50 = 0, so getDataBinder sends
   * activity_main to internalGetViewDataBinding0, where the case for this constant lives.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMORE = 16;

  private static final int LAYOUT_ACTIVITYNOTICE = 17;

  private static final int LAYOUT_ACTIVITYNOVEL = 18;

  private static final int LAYOUT_ACTIVITYNOVELLIST = 19;

  private static final int LAYOUT_ACTIVITYPERSON = 20;

  private static final int LAYOUT_ACTIVITYREADCOMIC = 21;

  private static final int LAYOUT_ACTIVITYREADNOVEL = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSEARCHBOOK = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSHARE = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 29;

  private static final int LAYOUT_ACTIVITYVIDEOCAST = 30;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECT = 31;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 32;

  private static final int LAYOUT_ACTIVITYWELFARE = 33;

  /**
   * Numbers 1 to 33 cover the activity_ layouts; from here on the numbering continues through the
   * remaining layout names in the same sorted sequence.
   */
  private static final int LAYOUT_ADITEM = 34;

  private static final int LAYOUT_BANNERHOME = 35;

  private static final int LAYOUT_BINDERLANDITEM = 36;

  private static final int LAYOUT_BINDERRECOMMENDITEM = 37;

  private static final int LAYOUT_BINDERVERLANDITEM = 38;

  private static final int LAYOUT_BINDERVERTICALITEM = 39;

  private static final int LAYOUT_CHAPTERITEM = 40;

  private static final int LAYOUT_CHAPTERPOPUP = 41;

  private static final int LAYOUT_CHAPTERPOPUPITEM = 42;

  private static final int LAYOUT_CLASSIFYAREAITEM = 43;

  private static final int LAYOUT_CLASSIFYCONTENTITEM = 44;

  private static final int LAYOUT_CLASSIFYITEM = 45;

  private static final int LAYOUT_CLASSIFYRANKITEM = 46;

  private static final int LAYOUT_CLASSIFYTYPEITEM = 47;

  private static final int LAYOUT_CLASSIFYYEARITEM = 48;

  private static final int LAYOUT_COMICCONTENTITEM = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0. Its case must stay in
   * internalGetViewDataBinding0; moving it to another helper would make getDataBinder route
   * comic_item to a switch with no matching case.
   */
  private static final int LAYOUT_COMICITEM = 50;

  /**
   * 51 opens the second block, because (51 - 1) / 50 = 1. Every constant from here through 100
   * must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMMENTCHILDITEM = 51;

  private static final int LAYOUT_COMMENTDIALOG = 52;

  private static final int LAYOUT_COMMENTFRAGMENT = 53;

  private static final int LAYOUT_COMMENTHEADITEM = 54;

  private static final int LAYOUT_DEATILSTITLEITEM = 55;

  private static final int LAYOUT_DETAILSCOMMENTITEM = 56;

  private static final int LAYOUT_DETAILSCOMMENTTITLEITEM = 57;

  private static final int LAYOUT_DETAILSSOURCEITEM = 58;

  private static final int LAYOUT_DIALOGFEEDBACK = 59;

  private static final int LAYOUT_DIALOGPERSON = 60;

  private static final int LAYOUT_DIALOGVIP = 61;

  private static final int LAYOUT_DOWNPATHDIALOG = 62;

  private static final int LAYOUT_DOWNPATHITEM = 63;

  private static final int LAYOUT_DOWNLOADINGITEM = 64;

  private static final int LAYOUT_FEEDBACKITEM = 65;

  private static final int LAYOUT_FILETXTITEM = 66;

  private static final int LAYOUT_FRAGMENTCOMIC = 67;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 68;

  private static final int LAYOUT_FRAGMENTFIND = 69;

  private static final int LAYOUT_FRAGMENTGAME = 70;

  private static final int LAYOUT_FRAGMENTHOME = 71;

  /**
   * fragment_mind and fragment_mine differ by one letter but are separate layouts with separate
   * numbers, 72 and 73, separate tag strings and separate binding classes; both sit in the second
   * block.
   */
  private static final int LAYOUT_FRAGMENTMIND = 72;

  private static final int LAYOUT_FRAGMENTMINE = 73;

  private static final int LAYOUT_FRAGMENTNOVEL = 74;

  private static final int LAYOUT_FRAGMENTRANK = 75;

  private static final int LAYOUT_FRAGMENTRANKCHILD = 76;

  private static final int LAYOUT_FRAGMENTSEARCH = 77;

  private static final int LAYOUT_FRAGMENTSHARE = 78;

  private static final int LAYOUT_FRAGMENTSHORT = 79;

  private static final int LAYOUT_FRAGMENTSYSTEM = 80;

  private static final int LAYOUT_FRAGMENTTOPIC = 81;

  private static final int LAYOUT_FRAGMENTTYPE = 82;

  private static final int LAYOUT_GAMEITEM = 83;

  private static final int LAYOUT_HEADLANDITEM = 84;

  private static final int LAYOUT_HOMEBANNERITEM = 85;

  private static final int LAYOUT_HOMEFOOTERLIKEMOREITEM = 86;

  private static final int LAYOUT_HOMEHEADERBANNER = 87;

  private static final int LAYOUT_HOMELIKEMOREITEM = 88;

  private static final int LAYOUT_HOMERECOMMENDITEM = 89;

  private static final int LAYOUT_INTRODUCTIONDIALOG = 90;

  private static final int LAYOUT_ITEMNESTEDCOMMENT = 91;

  private static final int LAYOUT_LANDITEM = 92;

  private static final int LAYOUT_LIKEMOREITEM = 93;

  private static final int LAYOUT_LINEITEM = 94;

  private static final int LAYOUT_LIVEBINDER = 95;

  private static final int LAYOUT_LIVEITEM = 96;

  private static final int LAYOUT_MOREITEM = 97;

  private static final int LAYOUT_MORELIKEITEM = 98;

  private static final int LAYOUT_NGBANNERITEM = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1, so ng_binder is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NGBINDER = 100;

  /**
   * 101 opens the third block, because (101 - 1) / 50 = 2. Constants from 101 through 142 are
   * handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NGGRIDITEM = 101;

  private static final int LAYOUT_NGLANDITEM = 102;

  private static final int LAYOUT_NOTICEITEM = 103;

  private static final int LAYOUT_NOVELTITLEITEM = 104;

  private static final int LAYOUT_PLAYCOMMENTBINDER = 105;

  private static final int LAYOUT_PLAYCOMMENTITEM = 106;

  private static final int LAYOUT_PLAYHOTBINDER = 107;

  private static final int LAYOUT_PLAYHOTITEM = 108;

  private static final int LAYOUT_PLAYLIKEBINDER = 109;

  private static final int LAYOUT_PLAYLIKEITEM = 110;

  private static final int LAYOUT_PLAYSERIESITEM = 111;

  private static final int LAYOUT_POPUPADTIP = 112;

  private static final int LAYOUT_POPUPCODE = 113;

  private static final int LAYOUT_POPUPDOWNLOAD = 114;

  private static final int LAYOUT_POPUPEXIT = 115;

  private static final int LAYOUT_POPUPFEEDBACK = 116;

  private static final int LAYOUT_POPUPNOTICE = 117;

  private static final int LAYOUT_POPUPSOURCE = 118;

  private static final int LAYOUT_RANKITEM = 119;

  private static final int LAYOUT_RECORDNCITEM = 120;

  private static final int LAYOUT_REPLYCOMMENTDIALOG = 121;

  private static final int LAYOUT_SEARCHCONTENTITEM = 122;

  private static final int LAYOUT_SEARCHHISTORYDATAITEM = 123;

  private static final int LAYOUT_SEARCHHISTORYTITLEITEM = 124;

  private static final int LAYOUT_SEARCHHOTITEM = 125;

  private static final int LAYOUT_SEARCHRECOMMENDITEM = 126;

  private static final int LAYOUT_SEARCHTIPITEM = 127;

  private static final int LAYOUT_SEARCHTITLEITEM = 128;

  private static final int LAYOUT_SELECTPATHDIALOG = 129;

  private static final int LAYOUT_SENDDANMUDIALOG = 130;

  private static final int LAYOUT_SENDFULLDMDIALOG = 131;

  private static final int LAYOUT_SERIESFRAGMENTDIALOG = 132;

  private static final int LAYOUT_SERIESITEM = 133;

  private static final int LAYOUT_STATUSBARHEIGHT = 134;

  private static final int LAYOUT_TOPICDETAILSITEM = 135;

  private static final int LAYOUT_TOPICITEM = 136;

  private static final int LAYOUT_VERLANDITEM = 137;

  private static final int LAYOUT_VERTICALITEM = 138;

  private static final int LAYOUT_VERTICALLANDITEM = 139;

  private static final int LAYOUT_VERTICALLISTITEM = 140;

  private static final int LAYOUT_VIDEOCOLLECTITEM = 141;

  /**
   * The highest number, 142, equals the number of layouts and the capacity given to both lookup
   * tables. It falls in the third block: (142 - 1) / 50 = 2. A 151st layout would compute (151 -
   * 1) / 50 = 3, which the switch in getDataBinder has no case for, so it would need a fourth
   * helper and a fourth case there.
   */
  private static final int LAYOUT_VIDEORECORDITEM = 142;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, and get returns 0 for an id it does not hold.
   * The initial capacity of 142 matches the number of puts below, so filling it does not grow the
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // The static block runs once, when the class is initialized, and so before any method here can
    // read the table. The table is written only in this block; everything after reads it. Each put
    // links one layout resource to the constant whose case constructs that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic, LAYOUT_ACTIVITYCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_details, LAYOUT_ACTIVITYCOMICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_list, LAYOUT_ACTIVITYCOMICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_search, LAYOUT_ACTIVITYCOMICSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down, LAYOUT_ACTIVITYDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full, LAYOUT_ACTIVITYFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_web, LAYOUT_ACTIVITYGAMEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local, LAYOUT_ACTIVITYLOCAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // activity_main resolves to 15, which the dispatch in getDataBinder sends to the first
        // helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_list, LAYOUT_ACTIVITYNOVELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_comic, LAYOUT_ACTIVITYREADCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_novel, LAYOUT_ACTIVITYREADNOVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_book, LAYOUT_ACTIVITYSEARCHBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cast, LAYOUT_ACTIVITYVIDEOCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_collect, LAYOUT_ACTIVITYVIDEOCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item, LAYOUT_ADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_home, LAYOUT_BANNERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binder_land_item, LAYOUT_BINDERLANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binder_recommend_item, LAYOUT_BINDERRECOMMENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binder_ver_land_item, LAYOUT_BINDERVERLANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binder_vertical_item, LAYOUT_BINDERVERTICALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_item, LAYOUT_CHAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_popup, LAYOUT_CHAPTERPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_popup_item, LAYOUT_CHAPTERPOPUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_area_item, LAYOUT_CLASSIFYAREAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_content_item, LAYOUT_CLASSIFYCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_item, LAYOUT_CLASSIFYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_rank_item, LAYOUT_CLASSIFYRANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_type_item, LAYOUT_CLASSIFYTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_year_item, LAYOUT_CLASSIFYYEARITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_content_item, LAYOUT_COMICCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comic_item, LAYOUT_COMICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_child_item, LAYOUT_COMMENTCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_dialog, LAYOUT_COMMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_fragment, LAYOUT_COMMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_head_item, LAYOUT_COMMENTHEADITEM);
        // The resource name deatils_title_item is used exactly as spelled; its tag string in the
        // helper and in LayoutTagIds uses the same spelling, and the three must match character
        // for character.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deatils_title_item, LAYOUT_DEATILSTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_comment_item, LAYOUT_DETAILSCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_comment_title_item, LAYOUT_DETAILSCOMMENTTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_source_item, LAYOUT_DETAILSSOURCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_person, LAYOUT_DIALOGPERSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_path_dialog, LAYOUT_DOWNPATHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_path_item, LAYOUT_DOWNPATHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloading_item, LAYOUT_DOWNLOADINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_txt_item, LAYOUT_FILETXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic, LAYOUT_FRAGMENTCOMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        // fragment_mind and fragment_mine, on the next line, are distinct keys; swapping their
        // constants would construct the other layout's binding class and then fail its tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mind, LAYOUT_FRAGMENTMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_novel, LAYOUT_FRAGMENTNOVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_child, LAYOUT_FRAGMENTRANKCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short, LAYOUT_FRAGMENTSHORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type, LAYOUT_FRAGMENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item, LAYOUT_GAMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_land_item, LAYOUT_HEADLANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_item, LAYOUT_HOMEBANNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_footer_like_more_item, LAYOUT_HOMEFOOTERLIKEMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_banner, LAYOUT_HOMEHEADERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_like_more_item, LAYOUT_HOMELIKEMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_recommend_item, LAYOUT_HOMERECOMMENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_dialog, LAYOUT_INTRODUCTIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nested_comment, LAYOUT_ITEMNESTEDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.land_item, LAYOUT_LANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_more_item, LAYOUT_LIKEMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_item, LAYOUT_LINEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_binder, LAYOUT_LIVEBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item, LAYOUT_LIVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_item, LAYOUT_MOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_like_item, LAYOUT_MORELIKEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ng_banner_item, LAYOUT_NGBANNERITEM);
        // ng_binder maps to 100, the final case of internalGetViewDataBinding1; the next line's
        // layout, ng_grid_item with 101, is the first one handled by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ng_binder, LAYOUT_NGBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ng_grid_item, LAYOUT_NGGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ng_land_item, LAYOUT_NGLANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item, LAYOUT_NOTICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.novel_title_item, LAYOUT_NOVELTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_comment_binder, LAYOUT_PLAYCOMMENTBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_comment_item, LAYOUT_PLAYCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_hot_binder, LAYOUT_PLAYHOTBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_hot_item, LAYOUT_PLAYHOTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_like_binder, LAYOUT_PLAYLIKEBINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_like_item, LAYOUT_PLAYLIKEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_series_item, LAYOUT_PLAYSERIESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ad_tip, LAYOUT_POPUPADTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_code, LAYOUT_POPUPCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download, LAYOUT_POPUPDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_exit, LAYOUT_POPUPEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_feedback, LAYOUT_POPUPFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_notice, LAYOUT_POPUPNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_source, LAYOUT_POPUPSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_item, LAYOUT_RANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_nc_item, LAYOUT_RECORDNCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_comment_dialog, LAYOUT_REPLYCOMMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_item, LAYOUT_SEARCHCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_history_data_item, LAYOUT_SEARCHHISTORYDATAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_history_title_item, LAYOUT_SEARCHHISTORYTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hot_item, LAYOUT_SEARCHHOTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recommend_item, LAYOUT_SEARCHRECOMMENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tip_item, LAYOUT_SEARCHTIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_title_item, LAYOUT_SEARCHTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_path_dialog, LAYOUT_SELECTPATHDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_danmu_dialog, LAYOUT_SENDDANMUDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_full_dm_dialog, LAYOUT_SENDFULLDMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_fragment_dialog, LAYOUT_SERIESFRAGMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_item, LAYOUT_SERIESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_bar_height, LAYOUT_STATUSBARHEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_details_item, LAYOUT_TOPICDETAILSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_item, LAYOUT_TOPICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ver_land_item, LAYOUT_VERLANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_item, LAYOUT_VERTICALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_land_item, LAYOUT_VERTICALLANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_list_item, LAYOUT_VERTICALLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_collect_item, LAYOUT_VIDEOCOLLECTITEM);
        // Last of the 142 puts. A new layout needs a put here with a fresh constant, or
        // getDataBinder returns null for it because the lookup yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_record_item, LAYOUT_VIDEORECORDITEM);
  }

  /**
   * Handles internal numbers 1 through 50. For a matching case it compares the view's tag with the
   * expected tag string for that layout: on a match it builds the layout's binding class from the
   * component and the root view, otherwise it throws IllegalArgumentException quoting the tag it
   * received. getDataBinder has already rejected a null tag, so tag is non-null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends in either a return or a throw, so control never falls through from one case
    // into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCLASSIFY: {
        // Calling equals on the string literal, rather than on tag, lets the comparison accept any
        // Object: a tag of another type simply compares unequal and leads to the exception below.
        // For example, a root view tagged "layout/activity_classify_1" also fails here, because
        // only the variant ending in _0 is listed for this layout.
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from the layout its resource id names.
        // Throwing stops a binding class from being attached to a view tree that differs from the
        // one it expects. The message includes the received tag, for example "Received:
        // layout/activity_comic_0" when a comic root reaches the activity_classify case.
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMIC: {
        if ("layout/activity_comic_0".equals(tag)) {
          return new ActivityComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICDETAILS: {
        if ("layout/activity_comic_details_0".equals(tag)) {
          return new ActivityComicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICLIST: {
        if ("layout/activity_comic_list_0".equals(tag)) {
          return new ActivityComicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMICSEARCH: {
        if ("layout/activity_comic_search_0".equals(tag)) {
          return new ActivityComicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWN: {
        if ("layout/activity_down_0".equals(tag)) {
          return new ActivityDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULL: {
        if ("layout/activity_full_0".equals(tag)) {
          return new ActivityFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEWEB: {
        if ("layout/activity_game_web_0".equals(tag)) {
          return new ActivityGameWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCAL: {
        if ("layout/activity_local_0".equals(tag)) {
          return new ActivityLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // With internal number 15 from the lookup, this case accepts only the tag
      // "layout/activity_main_0" and returns a new ActivityMainBindingImpl; the same root with any
      // other tag throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVEL: {
        if ("layout/activity_novel_0".equals(tag)) {
          return new ActivityNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELLIST: {
        if ("layout/activity_novel_list_0".equals(tag)) {
          return new ActivityNovelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSON: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADCOMIC: {
        if ("layout/activity_read_comic_0".equals(tag)) {
          return new ActivityReadComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADNOVEL: {
        if ("layout/activity_read_novel_0".equals(tag)) {
          return new ActivityReadNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHBOOK: {
        if ("layout/activity_search_book_0".equals(tag)) {
          return new ActivitySearchBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAILS: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new ActivityTopicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCAST: {
        if ("layout/activity_video_cast_0".equals(tag)) {
          return new ActivityVideoCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOLLECT: {
        if ("layout/activity_video_collect_0".equals(tag)) {
          return new ActivityVideoCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORECORD: {
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      }
      // Number 33 is the last activity_ layout; the cases after it cover the item and banner
      // layouts of the first block.
      case  LAYOUT_ACTIVITYWELFARE: {
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ADITEM: {
        if ("layout/ad_item_0".equals(tag)) {
          return new AdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERHOME: {
        if ("layout/banner_home_0".equals(tag)) {
          return new BannerHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_home is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDERLANDITEM: {
        if ("layout/binder_land_item_0".equals(tag)) {
          return new BinderLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binder_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDERRECOMMENDITEM: {
        if ("layout/binder_recommend_item_0".equals(tag)) {
          return new BinderRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binder_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDERVERLANDITEM: {
        if ("layout/binder_ver_land_item_0".equals(tag)) {
          return new BinderVerLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binder_ver_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDERVERTICALITEM: {
        if ("layout/binder_vertical_item_0".equals(tag)) {
          return new BinderVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binder_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERITEM: {
        if ("layout/chapter_item_0".equals(tag)) {
          return new ChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERPOPUP: {
        if ("layout/chapter_popup_0".equals(tag)) {
          return new ChapterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERPOPUPITEM: {
        if ("layout/chapter_popup_item_0".equals(tag)) {
          return new ChapterPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYAREAITEM: {
        if ("layout/classify_area_item_0".equals(tag)) {
          return new ClassifyAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_area_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYCONTENTITEM: {
        if ("layout/classify_content_item_0".equals(tag)) {
          return new ClassifyContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYITEM: {
        if ("layout/classify_item_0".equals(tag)) {
          return new ClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYRANKITEM: {
        if ("layout/classify_rank_item_0".equals(tag)) {
          return new ClassifyRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYTYPEITEM: {
        if ("layout/classify_type_item_0".equals(tag)) {
          return new ClassifyTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSIFYYEARITEM: {
        if ("layout/classify_year_item_0".equals(tag)) {
          return new ClassifyYearItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classify_year_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICCONTENTITEM: {
        if ("layout/comic_content_item_0".equals(tag)) {
          return new ComicContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_content_item is invalid. Received: " + tag);
      }
      // Number 50 closes this helper's range; the case for 51 lives in
      // internalGetViewDataBinding1, matching the block that getDataBinder computes for it.
      case  LAYOUT_COMICITEM: {
        if ("layout/comic_item_0".equals(tag)) {
          return new ComicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above; getDataBinder passes null on
    // to its own caller as "no binding".
    return null;
  }

  /**
   * Handles internal numbers 51 through 100 with the same tag check as
   * internalGetViewDataBinding0. Keeping the cases in three methods of at most fifty keeps each
   * method's switch short; each case must sit in the helper whose block (number - 1) / 50 selects.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder calls this method only when (localizedLayoutId - 1) / 50 equals 1, that is for
    // numbers 51 to 100.
    switch(internalId) {
      // First case of the second block, number 51: (51 - 1) / 50 = 1.
      case  LAYOUT_COMMENTCHILDITEM: {
        if ("layout/comment_child_item_0".equals(tag)) {
          return new CommentChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDIALOG: {
        if ("layout/comment_dialog_0".equals(tag)) {
          return new CommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTFRAGMENT: {
        if ("layout/comment_fragment_0".equals(tag)) {
          return new CommentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTHEADITEM: {
        if ("layout/comment_head_item_0".equals(tag)) {
          return new CommentHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_head_item is invalid. Received: " + tag);
      }
      // Accepts only the tag spelled "layout/deatils_title_item_0"; a view tagged with a
      // differently spelled name throws below.
      case  LAYOUT_DEATILSTITLEITEM: {
        if ("layout/deatils_title_item_0".equals(tag)) {
          return new DeatilsTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deatils_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSCOMMENTITEM: {
        if ("layout/details_comment_item_0".equals(tag)) {
          return new DetailsCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSCOMMENTTITLEITEM: {
        if ("layout/details_comment_title_item_0".equals(tag)) {
          return new DetailsCommentTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_comment_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILSSOURCEITEM: {
        if ("layout/details_source_item_0".equals(tag)) {
          return new DetailsSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_source_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new DialogFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSON: {
        if ("layout/dialog_person_0".equals(tag)) {
          return new DialogPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_person is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNPATHDIALOG: {
        if ("layout/down_path_dialog_0".equals(tag)) {
          return new DownPathDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for down_path_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNPATHITEM: {
        if ("layout/down_path_item_0".equals(tag)) {
          return new DownPathItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for down_path_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADINGITEM: {
        if ("layout/downloading_item_0".equals(tag)) {
          return new DownloadingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloading_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKITEM: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILETXTITEM: {
        if ("layout/file_txt_item_0".equals(tag)) {
          return new FileTxtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_txt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMIC: {
        if ("layout/fragment_comic_0".equals(tag)) {
          return new FragmentComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Numbers 72 and 73, fragment_mind and fragment_mine, each accept only their own tag; a
      // fragment_mine root passed with the fragment_mind resource id throws instead of producing
      // either binding.
      case  LAYOUT_FRAGMENTMIND: {
        if ("layout/fragment_mind_0".equals(tag)) {
          return new FragmentMindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOVEL: {
        if ("layout/fragment_novel_0".equals(tag)) {
          return new FragmentNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANK: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKCHILD: {
        if ("layout/fragment_rank_child_0".equals(tag)) {
          return new FragmentRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARE: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORT: {
        if ("layout/fragment_short_0".equals(tag)) {
          return new FragmentShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSTEM: {
        if ("layout/fragment_system_0".equals(tag)) {
          return new FragmentSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTYPE: {
        if ("layout/fragment_type_0".equals(tag)) {
          return new FragmentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEITEM: {
        if ("layout/game_item_0".equals(tag)) {
          return new GameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLANDITEM: {
        if ("layout/head_land_item_0".equals(tag)) {
          return new HeadLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERITEM: {
        if ("layout/home_banner_item_0".equals(tag)) {
          return new HomeBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFOOTERLIKEMOREITEM: {
        if ("layout/home_footer_like_more_item_0".equals(tag)) {
          return new HomeFooterLikeMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_footer_like_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEHEADERBANNER: {
        if ("layout/home_header_banner_0".equals(tag)) {
          return new HomeHeaderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELIKEMOREITEM: {
        if ("layout/home_like_more_item_0".equals(tag)) {
          return new HomeLikeMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_like_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERECOMMENDITEM: {
        if ("layout/home_recommend_item_0".equals(tag)) {
          return new HomeRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTRODUCTIONDIALOG: {
        if ("layout/introduction_dialog_0".equals(tag)) {
          return new IntroductionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNESTEDCOMMENT: {
        if ("layout/item_nested_comment_0".equals(tag)) {
          return new ItemNestedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nested_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDITEM: {
        if ("layout/land_item_0".equals(tag)) {
          return new LandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKEMOREITEM: {
        if ("layout/like_more_item_0".equals(tag)) {
          return new LikeMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEITEM: {
        if ("layout/line_item_0".equals(tag)) {
          return new LineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for line_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEBINDER: {
        if ("layout/live_binder_0".equals(tag)) {
          return new LiveBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEITEM: {
        if ("layout/live_item_0".equals(tag)) {
          return new LiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREITEM: {
        if ("layout/more_item_0".equals(tag)) {
          return new MoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MORELIKEITEM: {
        if ("layout/more_like_item_0".equals(tag)) {
          return new MoreLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NGBANNERITEM: {
        if ("layout/ng_banner_item_0".equals(tag)) {
          return new NgBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ng_banner_item is invalid. Received: " + tag);
      }
      // Last case of the second block, number 100: (100 - 1) / 50 = 1.
      case  LAYOUT_NGBINDER: {
        if ("layout/ng_binder_0".equals(tag)) {
          return new NgBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ng_binder is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId matches none of the cases above; the caller treats null as "no
    // binding".
    return null;
  }

  /**
   * Handles internal numbers 101 through 142, the final block, with the same tag comparison and
   * exception as the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder reaches this switch for numbers 101 to 142, which all give (number - 1) / 50 =
    // 2.
    switch(internalId) {
      // First case of the third block, number 101: (101 - 1) / 50 = 2.
      case  LAYOUT_NGGRIDITEM: {
        if ("layout/ng_grid_item_0".equals(tag)) {
          return new NgGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ng_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NGLANDITEM: {
        if ("layout/ng_land_item_0".equals(tag)) {
          return new NgLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ng_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEM: {
        if ("layout/notice_item_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOVELTITLEITEM: {
        if ("layout/novel_title_item_0".equals(tag)) {
          return new NovelTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for novel_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYCOMMENTBINDER: {
        if ("layout/play_comment_binder_0".equals(tag)) {
          return new PlayCommentBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_comment_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYCOMMENTITEM: {
        if ("layout/play_comment_item_0".equals(tag)) {
          return new PlayCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYHOTBINDER: {
        if ("layout/play_hot_binder_0".equals(tag)) {
          return new PlayHotBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_hot_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYHOTITEM: {
        if ("layout/play_hot_item_0".equals(tag)) {
          return new PlayHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLIKEBINDER: {
        if ("layout/play_like_binder_0".equals(tag)) {
          return new PlayLikeBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_like_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYLIKEITEM: {
        if ("layout/play_like_item_0".equals(tag)) {
          return new PlayLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_like_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYSERIESITEM: {
        if ("layout/play_series_item_0".equals(tag)) {
          return new PlaySeriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_series_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADTIP: {
        if ("layout/popup_ad_tip_0".equals(tag)) {
          return new PopupAdTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_ad_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCODE: {
        if ("layout/popup_code_0".equals(tag)) {
          return new PopupCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_code is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDOWNLOAD: {
        if ("layout/popup_download_0".equals(tag)) {
          return new PopupDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download is invalid. Received: " + tag);
      }
      // Worked path: the resource id of popup_exit looks up to 115, (115 - 1) / 50 = 2 routes
      // here, and only the tag "layout/popup_exit_0" yields a PopupExitBindingImpl.
      case  LAYOUT_POPUPEXIT: {
        if ("layout/popup_exit_0".equals(tag)) {
          return new PopupExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFEEDBACK: {
        if ("layout/popup_feedback_0".equals(tag)) {
          return new PopupFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNOTICE: {
        if ("layout/popup_notice_0".equals(tag)) {
          return new PopupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSOURCE: {
        if ("layout/popup_source_0".equals(tag)) {
          return new PopupSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_source is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKITEM: {
        if ("layout/rank_item_0".equals(tag)) {
          return new RankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDNCITEM: {
        if ("layout/record_nc_item_0".equals(tag)) {
          return new RecordNcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_nc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYCOMMENTDIALOG: {
        if ("layout/reply_comment_dialog_0".equals(tag)) {
          return new ReplyCommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_comment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCONTENTITEM: {
        if ("layout/search_content_item_0".equals(tag)) {
          return new SearchContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHISTORYDATAITEM: {
        if ("layout/search_history_data_item_0".equals(tag)) {
          return new SearchHistoryDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHISTORYTITLEITEM: {
        if ("layout/search_history_title_item_0".equals(tag)) {
          return new SearchHistoryTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHOTITEM: {
        if ("layout/search_hot_item_0".equals(tag)) {
          return new SearchHotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECOMMENDITEM: {
        if ("layout/search_recommend_item_0".equals(tag)) {
          return new SearchRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTIPITEM: {
        if ("layout/search_tip_item_0".equals(tag)) {
          return new SearchTipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_tip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTITLEITEM: {
        if ("layout/search_title_item_0".equals(tag)) {
          return new SearchTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPATHDIALOG: {
        if ("layout/select_path_dialog_0".equals(tag)) {
          return new SelectPathDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_path_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDDANMUDIALOG: {
        if ("layout/send_danmu_dialog_0".equals(tag)) {
          return new SendDanmuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_danmu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDFULLDMDIALOG: {
        if ("layout/send_full_dm_dialog_0".equals(tag)) {
          return new SendFullDmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_full_dm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIESFRAGMENTDIALOG: {
        if ("layout/series_fragment_dialog_0".equals(tag)) {
          return new SeriesFragmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIESITEM: {
        if ("layout/series_item_0".equals(tag)) {
          return new SeriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for series_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSBARHEIGHT: {
        if ("layout/status_bar_height_0".equals(tag)) {
          return new StatusBarHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_bar_height is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICDETAILSITEM: {
        if ("layout/topic_details_item_0".equals(tag)) {
          return new TopicDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICITEM: {
        if ("layout/topic_item_0".equals(tag)) {
          return new TopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERLANDITEM: {
        if ("layout/ver_land_item_0".equals(tag)) {
          return new VerLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ver_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALITEM: {
        if ("layout/vertical_item_0".equals(tag)) {
          return new VerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALLANDITEM: {
        if ("layout/vertical_land_item_0".equals(tag)) {
          return new VerticalLandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_land_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERTICALLISTITEM: {
        if ("layout/vertical_list_item_0".equals(tag)) {
          return new VerticalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOLLECTITEM: {
        if ("layout/video_collect_item_0".equals(tag)) {
          return new VideoCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_collect_item is invalid. Received: " + tag);
      }
      // Number 142, the last layout; (142 - 1) / 50 = 2 keeps it in this helper.
      case  LAYOUT_VIDEORECORDITEM: {
        if ("layout/video_record_item_0".equals(tag)) {
          return new VideoRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_record_item is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId matches none of the cases above; the caller treats null as "no
    // binding".
    return null;
  }

  /**
   * Builds the binding for a single root view. The resource id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP; ids not in the table give 0 and the method returns null. For known
   * layouts the root view must carry a tag, and the internal number picks the helper that checks
   * the tag and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, for example a layout without data
    // binding or one covered by another module's mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, because the numbering starts at 1; 0 skips straight
    // to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so unknown layouts return null even when
      // their root view has no tag.
      final Object tag = view.getTag();
      // A null tag cannot be checked against the expected tag string, so it fails here with a
      // RuntimeException before any helper runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits numbers 1 to 142 into blocks of fifty: subtracting 1 first makes 50 give 0 and 51
      // give 1, so block 0 is 1 to 50, block 1 is 51 to 100, block 2 is 101 to 142. Without the
      // subtraction, 50 would go to block 1 and miss its case.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, numbers 1 to 50, for example activity_main with 15.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, numbers 51 to 100, for example fragment_home with 71: (71 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, numbers 101 to 142, for example popup_exit with 115: (115 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from the table, and for any number whose block has no case in
    // the switch above.
    return null;
  }

  /**
   * Turns a root-view tag string into its layout resource id through LayoutTagIds. A null tag
   * returns 0 at once; an unknown tag also returns 0, because the map yields null and the ternary
   * replaces it. For example "layout/activity_main_0" returns R.layout.activity_main, while
   * "layout/activity_main_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching LayoutTagIds, so a null tag does not trigger loading of that nested
    // class and its map.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagIds.layoutIdByTag initializes the nested class, which fills the
    // map in its static block before this get sees it.
    Integer tmpVal = LayoutTagIds.layoutIdByTag.get(tag);
    // Unboxing tmpVal directly would throw NullPointerException for an unknown tag; the null test
    // turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a property id, or null when the id is not in BrNames.
   * For example 34 gives "name", 0 gives "_all", and 60 gives null because the table stops at 59.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed back unchanged
    // rather than replaced by a default.
    String tmpVal = BrNames.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers for the caller to consult alongside this one. A new list with new
   * mapper instances is built on every call, so changing the returned list does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base-adapters mapper from the data-binding library comes first in the list; the five
    // entries that follow each come from another package that has its own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.easyads.DataBinderMapperImpl());
    result.add(new com.welvivio.core.DataBinderMapperImpl());
    result.add(new com.welvivio.video.DataBinderMapperImpl());
    result.add(new com.lanrorex.novel.DataBinderMapperImpl());
    // The list holds exactly six mappers, in the order they were added.
    return result;
  }

  /**
   * Handles a request that supplies several root views. A null or empty array returns null
   * immediately. For a layout in the table, the first view's tag is read and a null tag throws
   * RuntimeException. After that check, and for unknown layouts, the method returns null; no
   * binding class is constructed here for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; 0 means the layout is not in this
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first of the views is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw above.
    return null;
  }

  /**
   * Holds the table from numeric property id to property name that convertBrIdToString reads. As a
   * nested static class it is initialized on first access to brNameById, not when the outer class
   * loads.
   */
  public static final class BrNames {
    /**
     * Ids 0 to 59 are all present, 60 entries in total, matching the initial capacity, so filling
     * the array does not grow it.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(60);

    static {
      // Id 0 is registered under "_all", separate from the named properties that take ids 1 to 59.
      brNameById.put(0, "_all");
      // The remaining names are listed in alphabetical order with consecutive ids, so a lookup
      // with any id from 1 to 59 finds a name and a lookup outside 0 to 59 finds none.
      brNameById.put(1, "bean");
      brNameById.put(2, "category");
      brNameById.put(3, "chapterName");
      brNameById.put(4, "check");
      brNameById.put(5, "checkSource");
      brNameById.put(6, "checked");
      brNameById.put(7, "click");
      brNameById.put(8, "collect");
      brNameById.put(9, "comicTitle");
      brNameById.put(10, "commentCount");
      brNameById.put(11, "commentOne");
      brNameById.put(12, "commentTwo");
      brNameById.put(13, "count");
      brNameById.put(14, "countEnabled");
      brNameById.put(15, "ctrl");
      brNameById.put(16, "ctrlEnabled");
      brNameById.put(17, "curTime");
      brNameById.put(18, "delCount");
      brNameById.put(19, "down");
      brNameById.put(20, "downImgId");
      brNameById.put(21, "downState");
      brNameById.put(22, "duration");
      brNameById.put(23, "emailNum");
      brNameById.put(24, "enable");
      brNameById.put(25, "fileCheck");
      brNameById.put(26, "fileNum");
      brNameById.put(27, "hotImg");
      brNameById.put(28, "img");
      brNameById.put(29, "imgId");
      brNameById.put(30, "isDown");
      brNameById.put(31, "isUp");
      brNameById.put(32, "list");
      brNameById.put(33, "m");
      brNameById.put(34, "name");
      brNameById.put(35, "never");
      brNameById.put(36, "num");
      brNameById.put(37, "number");
      brNameById.put(38, "phoneNum");
      brNameById.put(39, "pos");
      brNameById.put(40, "progress");
      brNameById.put(41, "rankImg");
      brNameById.put(42, "read");
      brNameById.put(43, "rootName");
      brNameById.put(44, "rootPath");
      brNameById.put(45, "send");
      brNameById.put(46, "show");
      brNameById.put(47, "showCheck");
      brNameById.put(48, "size");
      brNameById.put(49, "sourceName");
      brNameById.put(50, "stateName");
      brNameById.put(51, "time");
      brNameById.put(52, "timePos");
      brNameById.put(53, "tip");
      brNameById.put(54, "title");
      brNameById.put(55, "total");
      brNameById.put(56, "type");
      brNameById.put(57, "upClick");
      brNameById.put(58, "version");
      // Highest id, 59; convertBrIdToString returns null for any id above it.
      brNameById.put(59, "video");
    }
  }

  /**
   * Holds the reverse of the tag checks in the three helpers: each tag string the helpers accept
   * is a key here, mapped to the resource id of the same layout. getLayoutId is the only reader in
   * this class, and the nested class loads on its first access.
   */
  public static final class LayoutTagIds {
    /**
     * A HashMap keyed by the full tag string, so a lookup must match exactly, including the
     * "layout/" prefix and the "_0" suffix. The map is written only in the static block below.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(142);

    static {
      // Each key must equal the string that the matching helper case compares against, or
      // getLayoutId and getDataBinder would disagree about which tag belongs to a layout.
      layoutIdByTag.put("layout/activity_classify_0", R.layout.activity_classify);
      layoutIdByTag.put("layout/activity_comic_0", R.layout.activity_comic);
      layoutIdByTag.put("layout/activity_comic_details_0", R.layout.activity_comic_details);
      layoutIdByTag.put("layout/activity_comic_list_0", R.layout.activity_comic_list);
      layoutIdByTag.put("layout/activity_comic_search_0", R.layout.activity_comic_search);
      layoutIdByTag.put("layout/activity_details_0", R.layout.activity_details);
      layoutIdByTag.put("layout/activity_down_0", R.layout.activity_down);
      layoutIdByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIdByTag.put("layout/activity_full_0", R.layout.activity_full);
      layoutIdByTag.put("layout/activity_game_0", R.layout.activity_game);
      layoutIdByTag.put("layout/activity_game_web_0", R.layout.activity_game_web);
      layoutIdByTag.put("layout/activity_live_0", R.layout.activity_live);
      layoutIdByTag.put("layout/activity_local_0", R.layout.activity_local);
      layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_more_0", R.layout.activity_more);
      layoutIdByTag.put("layout/activity_notice_0", R.layout.activity_notice);
      layoutIdByTag.put("layout/activity_novel_0", R.layout.activity_novel);
      layoutIdByTag.put("layout/activity_novel_list_0", R.layout.activity_novel_list);
      layoutIdByTag.put("layout/activity_person_0", R.layout.activity_person);
      layoutIdByTag.put("layout/activity_read_comic_0", R.layout.activity_read_comic);
      layoutIdByTag.put("layout/activity_read_novel_0", R.layout.activity_read_novel);
      layoutIdByTag.put("layout/activity_register_0", R.layout.activity_register);
      layoutIdByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByTag.put("layout/activity_search_book_0", R.layout.activity_search_book);
      layoutIdByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByTag.put("layout/activity_share_0", R.layout.activity_share);
      layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdByTag.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      layoutIdByTag.put("layout/activity_video_cast_0", R.layout.activity_video_cast);
      layoutIdByTag.put("layout/activity_video_collect_0", R.layout.activity_video_collect);
      layoutIdByTag.put("layout/activity_video_record_0", R.layout.activity_video_record);
      layoutIdByTag.put("layout/activity_welfare_0", R.layout.activity_welfare);
      layoutIdByTag.put("layout/ad_item_0", R.layout.ad_item);
      layoutIdByTag.put("layout/banner_home_0", R.layout.banner_home);
      layoutIdByTag.put("layout/binder_land_item_0", R.layout.binder_land_item);
      layoutIdByTag.put("layout/binder_recommend_item_0", R.layout.binder_recommend_item);
      layoutIdByTag.put("layout/binder_ver_land_item_0", R.layout.binder_ver_land_item);
      layoutIdByTag.put("layout/binder_vertical_item_0", R.layout.binder_vertical_item);
      layoutIdByTag.put("layout/chapter_item_0", R.layout.chapter_item);
      layoutIdByTag.put("layout/chapter_popup_0", R.layout.chapter_popup);
      layoutIdByTag.put("layout/chapter_popup_item_0", R.layout.chapter_popup_item);
      layoutIdByTag.put("layout/classify_area_item_0", R.layout.classify_area_item);
      layoutIdByTag.put("layout/classify_content_item_0", R.layout.classify_content_item);
      layoutIdByTag.put("layout/classify_item_0", R.layout.classify_item);
      layoutIdByTag.put("layout/classify_rank_item_0", R.layout.classify_rank_item);
      layoutIdByTag.put("layout/classify_type_item_0", R.layout.classify_type_item);
      layoutIdByTag.put("layout/classify_year_item_0", R.layout.classify_year_item);
      layoutIdByTag.put("layout/comic_content_item_0", R.layout.comic_content_item);
      layoutIdByTag.put("layout/comic_item_0", R.layout.comic_item);
      layoutIdByTag.put("layout/comment_child_item_0", R.layout.comment_child_item);
      layoutIdByTag.put("layout/comment_dialog_0", R.layout.comment_dialog);
      layoutIdByTag.put("layout/comment_fragment_0", R.layout.comment_fragment);
      layoutIdByTag.put("layout/comment_head_item_0", R.layout.comment_head_item);
      layoutIdByTag.put("layout/deatils_title_item_0", R.layout.deatils_title_item);
      layoutIdByTag.put("layout/details_comment_item_0", R.layout.details_comment_item);
      layoutIdByTag.put("layout/details_comment_title_item_0", R.layout.details_comment_title_item);
      layoutIdByTag.put("layout/details_source_item_0", R.layout.details_source_item);
      layoutIdByTag.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      layoutIdByTag.put("layout/dialog_person_0", R.layout.dialog_person);
      layoutIdByTag.put("layout/dialog_vip_0", R.layout.dialog_vip);
      layoutIdByTag.put("layout/down_path_dialog_0", R.layout.down_path_dialog);
      layoutIdByTag.put("layout/down_path_item_0", R.layout.down_path_item);
      layoutIdByTag.put("layout/downloading_item_0", R.layout.downloading_item);
      layoutIdByTag.put("layout/feedback_item_0", R.layout.feedback_item);
      layoutIdByTag.put("layout/file_txt_item_0", R.layout.file_txt_item);
      layoutIdByTag.put("layout/fragment_comic_0", R.layout.fragment_comic);
      layoutIdByTag.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutIdByTag.put("layout/fragment_find_0", R.layout.fragment_find);
      layoutIdByTag.put("layout/fragment_game_0", R.layout.fragment_game);
      layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdByTag.put("layout/fragment_mind_0", R.layout.fragment_mind);
      // "layout/fragment_mine_0" and, on the line before, "layout/fragment_mind_0" are different
      // keys that map to two different layout resources.
      layoutIdByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdByTag.put("layout/fragment_novel_0", R.layout.fragment_novel);
      layoutIdByTag.put("layout/fragment_rank_0", R.layout.fragment_rank);
      layoutIdByTag.put("layout/fragment_rank_child_0", R.layout.fragment_rank_child);
      layoutIdByTag.put("layout/fragment_search_0", R.layout.fragment_search);
      layoutIdByTag.put("layout/fragment_share_0", R.layout.fragment_share);
      layoutIdByTag.put("layout/fragment_short_0", R.layout.fragment_short);
      layoutIdByTag.put("layout/fragment_system_0", R.layout.fragment_system);
      layoutIdByTag.put("layout/fragment_topic_0", R.layout.fragment_topic);
      layoutIdByTag.put("layout/fragment_type_0", R.layout.fragment_type);
      layoutIdByTag.put("layout/game_item_0", R.layout.game_item);
      layoutIdByTag.put("layout/head_land_item_0", R.layout.head_land_item);
      layoutIdByTag.put("layout/home_banner_item_0", R.layout.home_banner_item);
      layoutIdByTag.put("layout/home_footer_like_more_item_0", R.layout.home_footer_like_more_item);
      layoutIdByTag.put("layout/home_header_banner_0", R.layout.home_header_banner);
      layoutIdByTag.put("layout/home_like_more_item_0", R.layout.home_like_more_item);
      layoutIdByTag.put("layout/home_recommend_item_0", R.layout.home_recommend_item);
      layoutIdByTag.put("layout/introduction_dialog_0", R.layout.introduction_dialog);
      layoutIdByTag.put("layout/item_nested_comment_0", R.layout.item_nested_comment);
      layoutIdByTag.put("layout/land_item_0", R.layout.land_item);
      layoutIdByTag.put("layout/like_more_item_0", R.layout.like_more_item);
      layoutIdByTag.put("layout/line_item_0", R.layout.line_item);
      layoutIdByTag.put("layout/live_binder_0", R.layout.live_binder);
      layoutIdByTag.put("layout/live_item_0", R.layout.live_item);
      layoutIdByTag.put("layout/more_item_0", R.layout.more_item);
      layoutIdByTag.put("layout/more_like_item_0", R.layout.more_like_item);
      layoutIdByTag.put("layout/ng_banner_item_0", R.layout.ng_banner_item);
      layoutIdByTag.put("layout/ng_binder_0", R.layout.ng_binder);
      layoutIdByTag.put("layout/ng_grid_item_0", R.layout.ng_grid_item);
      layoutIdByTag.put("layout/ng_land_item_0", R.layout.ng_land_item);
      layoutIdByTag.put("layout/notice_item_0", R.layout.notice_item);
      layoutIdByTag.put("layout/novel_title_item_0", R.layout.novel_title_item);
      layoutIdByTag.put("layout/play_comment_binder_0", R.layout.play_comment_binder);
      layoutIdByTag.put("layout/play_comment_item_0", R.layout.play_comment_item);
      layoutIdByTag.put("layout/play_hot_binder_0", R.layout.play_hot_binder);
      layoutIdByTag.put("layout/play_hot_item_0", R.layout.play_hot_item);
      layoutIdByTag.put("layout/play_like_binder_0", R.layout.play_like_binder);
      layoutIdByTag.put("layout/play_like_item_0", R.layout.play_like_item);
      layoutIdByTag.put("layout/play_series_item_0", R.layout.play_series_item);
      layoutIdByTag.put("layout/popup_ad_tip_0", R.layout.popup_ad_tip);
      layoutIdByTag.put("layout/popup_code_0", R.layout.popup_code);
      layoutIdByTag.put("layout/popup_download_0", R.layout.popup_download);
      layoutIdByTag.put("layout/popup_exit_0", R.layout.popup_exit);
      layoutIdByTag.put("layout/popup_feedback_0", R.layout.popup_feedback);
      layoutIdByTag.put("layout/popup_notice_0", R.layout.popup_notice);
      layoutIdByTag.put("layout/popup_source_0", R.layout.popup_source);
      layoutIdByTag.put("layout/rank_item_0", R.layout.rank_item);
      layoutIdByTag.put("layout/record_nc_item_0", R.layout.record_nc_item);
      layoutIdByTag.put("layout/reply_comment_dialog_0", R.layout.reply_comment_dialog);
      layoutIdByTag.put("layout/search_content_item_0", R.layout.search_content_item);
      layoutIdByTag.put("layout/search_history_data_item_0", R.layout.search_history_data_item);
      layoutIdByTag.put("layout/search_history_title_item_0", R.layout.search_history_title_item);
      layoutIdByTag.put("layout/search_hot_item_0", R.layout.search_hot_item);
      layoutIdByTag.put("layout/search_recommend_item_0", R.layout.search_recommend_item);
      layoutIdByTag.put("layout/search_tip_item_0", R.layout.search_tip_item);
      layoutIdByTag.put("layout/search_title_item_0", R.layout.search_title_item);
      layoutIdByTag.put("layout/select_path_dialog_0", R.layout.select_path_dialog);
      layoutIdByTag.put("layout/send_danmu_dialog_0", R.layout.send_danmu_dialog);
      layoutIdByTag.put("layout/send_full_dm_dialog_0", R.layout.send_full_dm_dialog);
      layoutIdByTag.put("layout/series_fragment_dialog_0", R.layout.series_fragment_dialog);
      layoutIdByTag.put("layout/series_item_0", R.layout.series_item);
      layoutIdByTag.put("layout/status_bar_height_0", R.layout.status_bar_height);
      layoutIdByTag.put("layout/topic_details_item_0", R.layout.topic_details_item);
      layoutIdByTag.put("layout/topic_item_0", R.layout.topic_item);
      layoutIdByTag.put("layout/ver_land_item_0", R.layout.ver_land_item);
      layoutIdByTag.put("layout/vertical_item_0", R.layout.vertical_item);
      layoutIdByTag.put("layout/vertical_land_item_0", R.layout.vertical_land_item);
      layoutIdByTag.put("layout/vertical_list_item_0", R.layout.vertical_list_item);
      layoutIdByTag.put("layout/video_collect_item_0", R.layout.video_collect_item);
      // Last of the 142 entries; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and to a helper also
      // needs its tag here, or getLayoutId returns 0 for that tag.
      layoutIdByTag.put("layout/video_record_item_0", R.layout.video_record_item);
    }
  }
}
