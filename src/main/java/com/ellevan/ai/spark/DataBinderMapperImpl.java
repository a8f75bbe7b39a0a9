/*
 * Maps layout resource ids to the binding objects that AndroidX Data Binding builds for them, and
 * answers the reverse and name lookups a mapper is asked for. A layout id from R.layout first
 * becomes a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch
 * branch in getDataBinder, and the branch checks the root view's tag string before constructing
 * the matching BindingImpl class. getLayoutId goes the other way, from tag string to R.layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding variable id into
 * its name through InnerBrLookup. All three tables are static and private to this class, are
 * filled once in static initializers, are only read afterwards, and are shared by every instance.
 */
package com.ellevan.ai.spark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.databinding.SparkCategoryItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCategoryLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatMenuPopLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatPageLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatReceiveLoadingItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatReceiveMessageItem1BindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatReceiveMessageItem2BindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatRoleItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatSendMessageItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatTabEmptyLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatTabLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChatUserMenuPopLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChristmasLayoutBackupBindingImpl;
import com.ellevan.ai.spark.databinding.SparkChristmasLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCoinStoreItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCoinStoreLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateEmptyLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleExitDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleGenerateMessageItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleImageBannerItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleImageLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleListLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleReceiveMessageItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkCreateRoleResultLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkDeleteAccountDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkEmailLoginLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkFeedbackDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkFeedbackLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkGenderDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkGenderItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkHomeTabLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkHomeTopRecommendItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkLoadingDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkLoadingPageLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkLogOutDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkLoginLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkMainLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkNewGuide1ItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkNewGuide2ItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkNewGuide3BannerItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkNewGuide3ItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkNewGuide4ItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkNewGuideLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkPrivacyPoliceLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkProfileLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkRateDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkRecommendSearchItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkRecommendSessionItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkRoleProfileImageItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkRoleProfileLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSearchEmptyLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSearchLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSearchResultItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSettingLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscribeTabLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionBannerItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionDialogItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionMonthlyItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionPerYearItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionRightItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkSubscriptionSaleDialogLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkUserTabLayoutBindingImpl;
import com.ellevan.ai.spark.databinding.SparkVoiceChatItemBindingImpl;
import com.ellevan.ai.spark.databinding.SparkVoiceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup methods of the AndroidX DataBinderMapper base class for this module's 68
 * layouts and 40 binding variable names. Adding a layout means changing four places that must
 * agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag
 * check, and a put into InnerLayoutIdLookup. If any of these is missing, that layout resolves to
 * null or 0 instead of a binding, and nothing fails at compile time except a duplicate case label.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of this module's layouts", so no layout may be given
   * 0.
   */
  private static final int LAYOUT_SPARKCATEGORYITEM = 1;

  private static final int LAYOUT_SPARKCATEGORYLAYOUT = 2;

  private static final int LAYOUT_SPARKCHATMENUPOPLAYOUT = 3;

  private static final int LAYOUT_SPARKCHATPAGELAYOUT = 4;

  private static final int LAYOUT_SPARKCHATRECEIVELOADINGITEM = 5;

  private static final int LAYOUT_SPARKCHATRECEIVEMESSAGEITEM1 = 6;

  private static final int LAYOUT_SPARKCHATRECEIVEMESSAGEITEM2 = 7;

  private static final int LAYOUT_SPARKCHATROLEITEM = 8;

  private static final int LAYOUT_SPARKCHATSENDMESSAGEITEM = 9;

  private static final int LAYOUT_SPARKCHATTABEMPTYLAYOUT = 10;

  private static final int LAYOUT_SPARKCHATTABLAYOUT = 11;

  private static final int LAYOUT_SPARKCHATUSERMENUPOPLAYOUT = 12;

  /**
   * CHRISTMASLAYOUT gets 13 and CHRISTMASLAYOUTBACKUP gets 14 because spark_christmas_layout is a
   * prefix of spark_christmas_layout_backup, and the numbering follows the resource names in
   * sorted order.
   */
  private static final int LAYOUT_SPARKCHRISTMASLAYOUT = 13;

  private static final int LAYOUT_SPARKCHRISTMASLAYOUTBACKUP = 14;

  private static final int LAYOUT_SPARKCOINSTOREITEM = 15;

  private static final int LAYOUT_SPARKCOINSTORELAYOUT = 16;

  private static final int LAYOUT_SPARKCREATEEMPTYLAYOUT = 17;

  private static final int LAYOUT_SPARKCREATEROLEEXITDIALOGLAYOUT = 18;

  private static final int LAYOUT_SPARKCREATEROLEGENERATEMESSAGEITEM = 19;

  private static final int LAYOUT_SPARKCREATEROLEIMAGEBANNERITEM = 20;

  private static final int LAYOUT_SPARKCREATEROLEIMAGELAYOUT = 21;

  private static final int LAYOUT_SPARKCREATEROLEITEM = 22;

  private static final int LAYOUT_SPARKCREATEROLELAYOUT = 23;

  private static final int LAYOUT_SPARKCREATEROLELISTLAYOUT = 24;

  private static final int LAYOUT_SPARKCREATEROLERECEIVEMESSAGEITEM = 25;

  private static final int LAYOUT_SPARKCREATEROLERESULTLAYOUT = 26;

  private static final int LAYOUT_SPARKDELETEACCOUNTDIALOGLAYOUT = 27;

  private static final int LAYOUT_SPARKEMAILLOGINLAYOUT = 28;

  private static final int LAYOUT_SPARKFEEDBACKDIALOGLAYOUT = 29;

  private static final int LAYOUT_SPARKFEEDBACKLAYOUT = 30;

  private static final int LAYOUT_SPARKGENDERDIALOGLAYOUT = 31;

  private static final int LAYOUT_SPARKGENDERITEM = 32;

  private static final int LAYOUT_SPARKHOMETABLAYOUT = 33;

  private static final int LAYOUT_SPARKHOMETOPRECOMMENDITEM = 34;

  private static final int LAYOUT_SPARKLOADINGDIALOGLAYOUT = 35;

  private static final int LAYOUT_SPARKLOADINGPAGELAYOUT = 36;

  /**
   * LOGIN is 38 and LOGOUT is 37, although LOGIN is declared first. The numbers follow the sorted
   * resource names used by the put calls and switch cases, where "spark_log_out" sorts before
   * "spark_login" because an underscore (95) comes before the letter i (105). Each number is only
   * a switch label and a map value, so only uniqueness matters.
   */
  private static final int LAYOUT_SPARKLOGINLAYOUT = 38;

  /**
   * This constant is declared after LOGIN but numbered one lower. Changing either number alone to
   * match the declaration order would make two constants equal, and the duplicate case label would
   * stop the switch from compiling.
   */
  private static final int LAYOUT_SPARKLOGOUTDIALOGLAYOUT = 37;

  private static final int LAYOUT_SPARKMAINLAYOUT = 39;

  private static final int LAYOUT_SPARKNEWGUIDE1ITEM = 40;

  private static final int LAYOUT_SPARKNEWGUIDE2ITEM = 41;

  private static final int LAYOUT_SPARKNEWGUIDE3BANNERITEM = 42;

  private static final int LAYOUT_SPARKNEWGUIDE3ITEM = 43;

  private static final int LAYOUT_SPARKNEWGUIDE4ITEM = 44;

  private static final int LAYOUT_SPARKNEWGUIDELAYOUT = 45;

  private static final int LAYOUT_SPARKPRIVACYPOLICELAYOUT = 46;

  private static final int LAYOUT_SPARKPROFILELAYOUT = 47;

  private static final int LAYOUT_SPARKRATEDIALOGLAYOUT = 48;

  private static final int LAYOUT_SPARKRECOMMENDSEARCHITEM = 49;

  private static final int LAYOUT_SPARKRECOMMENDSESSIONITEM = 50;

  private static final int LAYOUT_SPARKROLEPROFILEIMAGEITEM = 51;

  private static final int LAYOUT_SPARKROLEPROFILELAYOUT = 52;

  private static final int LAYOUT_SPARKSEARCHEMPTYLAYOUT = 53;

  private static final int LAYOUT_SPARKSEARCHLAYOUT = 54;

  private static final int LAYOUT_SPARKSEARCHRESULTITEM = 55;

  private static final int LAYOUT_SPARKSETTINGLAYOUT = 56;

  private static final int LAYOUT_SPARKSUBSCRIBETABLAYOUT = 57;

  private static final int LAYOUT_SPARKSUBSCRIPTIONBANNERITEM = 58;

  private static final int LAYOUT_SPARKSUBSCRIPTIONDIALOGITEM = 59;

  private static final int LAYOUT_SPARKSUBSCRIPTIONDIALOGLAYOUT = 60;

  private static final int LAYOUT_SPARKSUBSCRIPTIONLAYOUT = 61;

  private static final int LAYOUT_SPARKSUBSCRIPTIONMONTHLYITEM = 62;

  private static final int LAYOUT_SPARKSUBSCRIPTIONPERYEARITEM = 63;

  private static final int LAYOUT_SPARKSUBSCRIPTIONRIGHTITEM = 64;

  private static final int LAYOUT_SPARKSUBSCRIPTIONSALEDIALOGLAYOUT = 65;

  private static final int LAYOUT_SPARKUSERTABLAYOUT = 66;

  private static final int LAYOUT_SPARKVOICECHATITEM = 67;

  /**
   * 68 is the highest number and also the count of layouts, so the numbers run from 1 to 68 with
   * no gaps and no repeats. The capacity of 68 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup matches this count.
   */
  private static final int LAYOUT_SPARKVOICELAYOUT = 68;

  /**
   * Turns an R.layout resource id, which is a large integer chosen by the resource build, into the
   * dense 1 to 68 numbering that the switch in getDataBinder uses. Keys that are not in the table
   * read back as 0. An initial capacity of 68 holds every entry without the array having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the class is initialised, before any method of the class can read the table.
    // Each put pairs one resource id with its LAYOUT_ constant, and a second put for the same
    // resource id would silently replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_category_item, LAYOUT_SPARKCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_category_layout, LAYOUT_SPARKCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_menu_pop_layout, LAYOUT_SPARKCHATMENUPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_page_layout, LAYOUT_SPARKCHATPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_receive_loading_item, LAYOUT_SPARKCHATRECEIVELOADINGITEM);
    // The resource name ends in _1, so the tag this layout needs in getDataBinder is
    // spark_chat_receive_message_item_1_0. The layout's own digit comes first and the _0 suffix
    // that every tag carries is added after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_receive_message_item_1, LAYOUT_SPARKCHATRECEIVEMESSAGEITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_receive_message_item_2, LAYOUT_SPARKCHATRECEIVEMESSAGEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_role_item, LAYOUT_SPARKCHATROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_send_message_item, LAYOUT_SPARKCHATSENDMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_tab_empty_layout, LAYOUT_SPARKCHATTABEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_tab_layout, LAYOUT_SPARKCHATTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_chat_user_menu_pop_layout, LAYOUT_SPARKCHATUSERMENUPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_christmas_layout, LAYOUT_SPARKCHRISTMASLAYOUT);
    // spark_christmas_layout_backup has its own resource id, constant, switch case and binding
    // class. It is not handled through spark_christmas_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_christmas_layout_backup, LAYOUT_SPARKCHRISTMASLAYOUTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_coin_store_item, LAYOUT_SPARKCOINSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_coin_store_layout, LAYOUT_SPARKCOINSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_empty_layout, LAYOUT_SPARKCREATEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_exit_dialog_layout, LAYOUT_SPARKCREATEROLEEXITDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_generate_message_item, LAYOUT_SPARKCREATEROLEGENERATEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_image_banner_item, LAYOUT_SPARKCREATEROLEIMAGEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_image_layout, LAYOUT_SPARKCREATEROLEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_item, LAYOUT_SPARKCREATEROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_layout, LAYOUT_SPARKCREATEROLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_list_layout, LAYOUT_SPARKCREATEROLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_receive_message_item, LAYOUT_SPARKCREATEROLERECEIVEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_create_role_result_layout, LAYOUT_SPARKCREATEROLERESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_delete_account_dialog_layout, LAYOUT_SPARKDELETEACCOUNTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_email_login_layout, LAYOUT_SPARKEMAILLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_feedback_dialog_layout, LAYOUT_SPARKFEEDBACKDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_feedback_layout, LAYOUT_SPARKFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_gender_dialog_layout, LAYOUT_SPARKGENDERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_gender_item, LAYOUT_SPARKGENDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_home_tab_layout, LAYOUT_SPARKHOMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_home_top_recommend_item, LAYOUT_SPARKHOMETOPRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_loading_dialog_layout, LAYOUT_SPARKLOADINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_loading_page_layout, LAYOUT_SPARKLOADINGPAGELAYOUT);
    // Put before spark_login_layout, which keeps the sorted order by resource name and explains
    // why this entry maps to 37 and the next one to 38.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_log_out_dialog_layout, LAYOUT_SPARKLOGOUTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_login_layout, LAYOUT_SPARKLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_main_layout, LAYOUT_SPARKMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_new_guide_1_item, LAYOUT_SPARKNEWGUIDE1ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_new_guide_2_item, LAYOUT_SPARKNEWGUIDE2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_new_guide_3_banner_item, LAYOUT_SPARKNEWGUIDE3BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_new_guide_3_item, LAYOUT_SPARKNEWGUIDE3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_new_guide_4_item, LAYOUT_SPARKNEWGUIDE4ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_new_guide_layout, LAYOUT_SPARKNEWGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_privacy_police_layout, LAYOUT_SPARKPRIVACYPOLICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_profile_layout, LAYOUT_SPARKPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_rate_dialog_layout, LAYOUT_SPARKRATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_recommend_search_item, LAYOUT_SPARKRECOMMENDSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_recommend_session_item, LAYOUT_SPARKRECOMMENDSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_role_profile_image_item, LAYOUT_SPARKROLEPROFILEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_role_profile_layout, LAYOUT_SPARKROLEPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_search_empty_layout, LAYOUT_SPARKSEARCHEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_search_layout, LAYOUT_SPARKSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_search_result_item, LAYOUT_SPARKSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_setting_layout, LAYOUT_SPARKSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscribe_tab_layout, LAYOUT_SPARKSUBSCRIBETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_banner_item, LAYOUT_SPARKSUBSCRIPTIONBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_dialog_item, LAYOUT_SPARKSUBSCRIPTIONDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_dialog_layout, LAYOUT_SPARKSUBSCRIPTIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_layout, LAYOUT_SPARKSUBSCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_monthly_item, LAYOUT_SPARKSUBSCRIPTIONMONTHLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_per_year_item, LAYOUT_SPARKSUBSCRIPTIONPERYEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_right_item, LAYOUT_SPARKSUBSCRIPTIONRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_subscription_sale_dialog_layout, LAYOUT_SPARKSUBSCRIPTIONSALEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_user_tab_layout, LAYOUT_SPARKUSERTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_voice_chat_item, LAYOUT_SPARKVOICECHATITEM);
    // Last entry. The table now holds exactly 68 pairs, one for each LAYOUT_ constant, and every
    // value stored has a matching case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellevan.ai.spark.R.layout.spark_voice_layout, LAYOUT_SPARKVOICELAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is translated first. For an
   * id outside this module's table the method returns null without reading the view. For a known
   * id the view's tag must be present and equal the exact string of that layout, otherwise an
   * exception is thrown and null is never returned. Example: R.layout.spark_voice_layout maps to
   * 68, case LAYOUT_SPARKVOICELAYOUT compares the tag with "layout/spark_voice_layout_0", and on a
   * match it returns new SparkVoiceLayoutBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put into the table gives 0 here, and that 0 is what the next check
    // tests for.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table has a case that either returns or throws. So the final
    // return null is reached only when this check fails, that is, only for ids this mapper does
    // not know.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared with equals in each case. Because it is typed as
      // Object, a tag of any other type fails every comparison and ends in the case's
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported here, before the switch. The case-specific messages below
      // therefore only ever see a non-null tag, and their "Received:" text never prints null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds exactly one binding class. A tag that
      // belongs to a different layout of this module is rejected, not redirected to that layout's
      // case, so the layout id and the view's tag must agree.
      switch(localizedLayoutId) {
        // Every block either returns or throws, so no case falls through to the next label even
        // though there are no break statements. The braces keep each case in its own scope.
        case  LAYOUT_SPARKCATEGORYITEM: {
          // Example: a root view tagged "layout/spark_category_item_0" matches and gets a
          // SparkCategoryItemBindingImpl. A view tagged "layout/spark_category_layout_0" that is
          // passed with this layout id fails here and is reported along with the tag it carried.
          if ("layout/spark_category_item_0".equals(tag)) {
            return new SparkCategoryItemBindingImpl(component, view);
          }
          // The message names the layout that was expected and echoes the tag that was received. A
          // view inflated from one layout but bound under another layout's id therefore shows both
          // names in the exception.
          throw new IllegalArgumentException("The tag for spark_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCATEGORYLAYOUT: {
          if ("layout/spark_category_layout_0".equals(tag)) {
            return new SparkCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATMENUPOPLAYOUT: {
          if ("layout/spark_chat_menu_pop_layout_0".equals(tag)) {
            return new SparkChatMenuPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_menu_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATPAGELAYOUT: {
          if ("layout/spark_chat_page_layout_0".equals(tag)) {
            return new SparkChatPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATRECEIVELOADINGITEM: {
          if ("layout/spark_chat_receive_loading_item_0".equals(tag)) {
            return new SparkChatReceiveLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_receive_loading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATRECEIVEMESSAGEITEM1: {
          // Note the order in the tag: the resource's own _1 comes before the _0 suffix. Writing
          // "_0_1" or dropping either part makes every valid view fail this case.
          if ("layout/spark_chat_receive_message_item_1_0".equals(tag)) {
            return new SparkChatReceiveMessageItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_receive_message_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATRECEIVEMESSAGEITEM2: {
          if ("layout/spark_chat_receive_message_item_2_0".equals(tag)) {
            return new SparkChatReceiveMessageItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_receive_message_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATROLEITEM: {
          if ("layout/spark_chat_role_item_0".equals(tag)) {
            return new SparkChatRoleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_role_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATSENDMESSAGEITEM: {
          if ("layout/spark_chat_send_message_item_0".equals(tag)) {
            return new SparkChatSendMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_send_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATTABEMPTYLAYOUT: {
          if ("layout/spark_chat_tab_empty_layout_0".equals(tag)) {
            return new SparkChatTabEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_tab_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATTABLAYOUT: {
          if ("layout/spark_chat_tab_layout_0".equals(tag)) {
            return new SparkChatTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATUSERMENUPOPLAYOUT: {
          if ("layout/spark_chat_user_menu_pop_layout_0".equals(tag)) {
            return new SparkChatUserMenuPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_user_menu_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHRISTMASLAYOUT: {
          if ("layout/spark_christmas_layout_0".equals(tag)) {
            return new SparkChristmasLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_christmas_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHRISTMASLAYOUTBACKUP: {
          // Only views tagged with the backup layout's name reach
          // SparkChristmasLayoutBackupBindingImpl. A view tagged "layout/spark_christmas_layout_0"
          // passed with this id is rejected.
          if ("layout/spark_christmas_layout_backup_0".equals(tag)) {
            return new SparkChristmasLayoutBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_christmas_layout_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCOINSTOREITEM: {
          if ("layout/spark_coin_store_item_0".equals(tag)) {
            return new SparkCoinStoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_coin_store_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCOINSTORELAYOUT: {
          if ("layout/spark_coin_store_layout_0".equals(tag)) {
            return new SparkCoinStoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_coin_store_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEEMPTYLAYOUT: {
          if ("layout/spark_create_empty_layout_0".equals(tag)) {
            return new SparkCreateEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLEEXITDIALOGLAYOUT: {
          if ("layout/spark_create_role_exit_dialog_layout_0".equals(tag)) {
            return new SparkCreateRoleExitDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_exit_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLEGENERATEMESSAGEITEM: {
          if ("layout/spark_create_role_generate_message_item_0".equals(tag)) {
            return new SparkCreateRoleGenerateMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_generate_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLEIMAGEBANNERITEM: {
          if ("layout/spark_create_role_image_banner_item_0".equals(tag)) {
            return new SparkCreateRoleImageBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_image_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLEIMAGELAYOUT: {
          if ("layout/spark_create_role_image_layout_0".equals(tag)) {
            return new SparkCreateRoleImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLEITEM: {
          if ("layout/spark_create_role_item_0".equals(tag)) {
            return new SparkCreateRoleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLELAYOUT: {
          if ("layout/spark_create_role_layout_0".equals(tag)) {
            return new SparkCreateRoleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLELISTLAYOUT: {
          if ("layout/spark_create_role_list_layout_0".equals(tag)) {
            return new SparkCreateRoleListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLERECEIVEMESSAGEITEM: {
          if ("layout/spark_create_role_receive_message_item_0".equals(tag)) {
            return new SparkCreateRoleReceiveMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_receive_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCREATEROLERESULTLAYOUT: {
          if ("layout/spark_create_role_result_layout_0".equals(tag)) {
            return new SparkCreateRoleResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_create_role_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKDELETEACCOUNTDIALOGLAYOUT: {
          if ("layout/spark_delete_account_dialog_layout_0".equals(tag)) {
            return new SparkDeleteAccountDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_delete_account_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKEMAILLOGINLAYOUT: {
          if ("layout/spark_email_login_layout_0".equals(tag)) {
            return new SparkEmailLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_email_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKFEEDBACKDIALOGLAYOUT: {
          if ("layout/spark_feedback_dialog_layout_0".equals(tag)) {
            return new SparkFeedbackDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_feedback_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKFEEDBACKLAYOUT: {
          if ("layout/spark_feedback_layout_0".equals(tag)) {
            return new SparkFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKGENDERDIALOGLAYOUT: {
          if ("layout/spark_gender_dialog_layout_0".equals(tag)) {
            return new SparkGenderDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_gender_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKGENDERITEM: {
          if ("layout/spark_gender_item_0".equals(tag)) {
            return new SparkGenderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_gender_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKHOMETABLAYOUT: {
          if ("layout/spark_home_tab_layout_0".equals(tag)) {
            return new SparkHomeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_home_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKHOMETOPRECOMMENDITEM: {
          if ("layout/spark_home_top_recommend_item_0".equals(tag)) {
            return new SparkHomeTopRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_home_top_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKLOADINGDIALOGLAYOUT: {
          if ("layout/spark_loading_dialog_layout_0".equals(tag)) {
            return new SparkLoadingDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_loading_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKLOADINGPAGELAYOUT: {
          if ("layout/spark_loading_page_layout_0".equals(tag)) {
            return new SparkLoadingPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_loading_page_layout is invalid. Received: " + tag);
        }
        // This case comes before the login case because the cases follow the sorted numbering, 37
        // then 38. The order of case labels in a Java switch has no effect on which case runs.
        case  LAYOUT_SPARKLOGOUTDIALOGLAYOUT: {
          if ("layout/spark_log_out_dialog_layout_0".equals(tag)) {
            return new SparkLogOutDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_log_out_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKLOGINLAYOUT: {
          // Reached for the internal number 38 only, which INTERNAL_LAYOUT_ID_LOOKUP gives to
          // R.layout.spark_login_layout.
          if ("layout/spark_login_layout_0".equals(tag)) {
            return new SparkLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKMAINLAYOUT: {
          if ("layout/spark_main_layout_0".equals(tag)) {
            return new SparkMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKNEWGUIDE1ITEM: {
          if ("layout/spark_new_guide_1_item_0".equals(tag)) {
            return new SparkNewGuide1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_new_guide_1_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKNEWGUIDE2ITEM: {
          if ("layout/spark_new_guide_2_item_0".equals(tag)) {
            return new SparkNewGuide2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_new_guide_2_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKNEWGUIDE3BANNERITEM: {
          if ("layout/spark_new_guide_3_banner_item_0".equals(tag)) {
            return new SparkNewGuide3BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_new_guide_3_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKNEWGUIDE3ITEM: {
          if ("layout/spark_new_guide_3_item_0".equals(tag)) {
            return new SparkNewGuide3ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_new_guide_3_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKNEWGUIDE4ITEM: {
          if ("layout/spark_new_guide_4_item_0".equals(tag)) {
            return new SparkNewGuide4ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_new_guide_4_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKNEWGUIDELAYOUT: {
          if ("layout/spark_new_guide_layout_0".equals(tag)) {
            return new SparkNewGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_new_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKPRIVACYPOLICELAYOUT: {
          if ("layout/spark_privacy_police_layout_0".equals(tag)) {
            return new SparkPrivacyPoliceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_privacy_police_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKPROFILELAYOUT: {
          if ("layout/spark_profile_layout_0".equals(tag)) {
            return new SparkProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKRATEDIALOGLAYOUT: {
          if ("layout/spark_rate_dialog_layout_0".equals(tag)) {
            return new SparkRateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_rate_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKRECOMMENDSEARCHITEM: {
          if ("layout/spark_recommend_search_item_0".equals(tag)) {
            return new SparkRecommendSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_recommend_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKRECOMMENDSESSIONITEM: {
          if ("layout/spark_recommend_session_item_0".equals(tag)) {
            return new SparkRecommendSessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_recommend_session_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKROLEPROFILEIMAGEITEM: {
          if ("layout/spark_role_profile_image_item_0".equals(tag)) {
            return new SparkRoleProfileImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_role_profile_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKROLEPROFILELAYOUT: {
          if ("layout/spark_role_profile_layout_0".equals(tag)) {
            return new SparkRoleProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_role_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSEARCHEMPTYLAYOUT: {
          if ("layout/spark_search_empty_layout_0".equals(tag)) {
            return new SparkSearchEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_search_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSEARCHLAYOUT: {
          if ("layout/spark_search_layout_0".equals(tag)) {
            return new SparkSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSEARCHRESULTITEM: {
          if ("layout/spark_search_result_item_0".equals(tag)) {
            return new SparkSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSETTINGLAYOUT: {
          if ("layout/spark_setting_layout_0".equals(tag)) {
            return new SparkSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIBETABLAYOUT: {
          if ("layout/spark_subscribe_tab_layout_0".equals(tag)) {
            return new SparkSubscribeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscribe_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONBANNERITEM: {
          if ("layout/spark_subscription_banner_item_0".equals(tag)) {
            return new SparkSubscriptionBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONDIALOGITEM: {
          if ("layout/spark_subscription_dialog_item_0".equals(tag)) {
            return new SparkSubscriptionDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONDIALOGLAYOUT: {
          if ("layout/spark_subscription_dialog_layout_0".equals(tag)) {
            return new SparkSubscriptionDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONLAYOUT: {
          if ("layout/spark_subscription_layout_0".equals(tag)) {
            return new SparkSubscriptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONMONTHLYITEM: {
          if ("layout/spark_subscription_monthly_item_0".equals(tag)) {
            return new SparkSubscriptionMonthlyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_monthly_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONPERYEARITEM: {
          if ("layout/spark_subscription_per_year_item_0".equals(tag)) {
            return new SparkSubscriptionPerYearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_per_year_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONRIGHTITEM: {
          if ("layout/spark_subscription_right_item_0".equals(tag)) {
            return new SparkSubscriptionRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKSUBSCRIPTIONSALEDIALOGLAYOUT: {
          if ("layout/spark_subscription_sale_dialog_layout_0".equals(tag)) {
            return new SparkSubscriptionSaleDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_subscription_sale_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKUSERTABLAYOUT: {
          if ("layout/spark_user_tab_layout_0".equals(tag)) {
            return new SparkUserTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_user_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKVOICECHATITEM: {
          if ("layout/spark_voice_chat_item_0".equals(tag)) {
            return new SparkVoiceChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_voice_chat_item is invalid. Received: " + tag);
        }
        // Last case, number 68. Any number above it, if one were ever put into the lookup table
        // without a new case, would skip the switch and reach the final return null.
        case  LAYOUT_SPARKVOICELAYOUT: {
          if ("layout/spark_voice_layout_0".equals(tag)) {
            return new SparkVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_voice_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP. Here null means this mapper
    // has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout whose inflated content is given as several root views. It returns null
   * for a null or empty array and for ids outside this module's table. For a known id the first
   * view must carry a tag or a RuntimeException is thrown. Whatever that tag is, the method then
   * returns null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else so that views[0] is never read from a null reference or an
    // empty array. An empty array therefore gives null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the id is not one of this module's
    // layouts, and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Tags on later elements of the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so a missing tag looks the
        // same whichever overload was called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, including a known id whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * Example: "layout/spark_main_layout_0" returns R.layout.spark_main_layout. Passing that id to
   * getDataBinder gives 39 and the case that accepts the same tag. A null tag, or any string that
   * is not a key in the map, returns 0, which callers must read as "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result an unknown tag would give.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values and get returns null for a missing key. That is why the
    // result is held as an Integer and not assigned straight to an int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name through InnerBrLookup. Ids 0 to 39 have names:
   * 6 gives "chatVM" and 0 gives "_all". Any other id, whether negative or above 39, returns null,
   * because SparseArray.get returns null for a key it does not hold. The value is returned as it
   * is, with no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a new mapper from the
   * androidx.databinding.library.baseAdapters package. That lets the layouts and variable ids
   * belonging to that library be looked up through it next to this mapper. A fresh list and a
   * fresh mapper are created on every call, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's. An import would clash with the class being declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Because it is a separate nested class, its
   * static block runs the first time sKeys is read, which is in convertBrIdToString, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 equals the number of entries: ids 0 through 39 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 holds the name "_all". The names from id 1 onward are in case-sensitive alphabetical
      // order, which is why logOutDialogVM (20), with its capital O, comes before loginVM (21).
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryDetail");
      sKeys.put(2, "chatData");
      sKeys.put(3, "chatMenuVM");
      sKeys.put(4, "chatRoleData");
      // chatRoleData (4) and roleData (28) are separate entries. Each id returns only its own
      // exact string, and no name appears twice in the table.
      sKeys.put(5, "chatTabVM");
      sKeys.put(6, "chatVM");
      sKeys.put(7, "christmasVM");
      sKeys.put(8, "coinData");
      sKeys.put(9, "coinStoreVM");
      sKeys.put(10, "createRoleImageVM");
      sKeys.put(11, "createRoleListVM");
      sKeys.put(12, "createRoleResultVM");
      sKeys.put(13, "createRoleVM");
      sKeys.put(14, "deleteAccountVM");
      sKeys.put(15, "exitDialogVM");
      sKeys.put(16, "feedbackDialogVM");
      sKeys.put(17, "feedbackVM");
      sKeys.put(18, "homeTabVM");
      sKeys.put(19, "imgData");
      sKeys.put(20, "logOutDialogVM");
      sKeys.put(21, "loginVM");
      sKeys.put(22, "newGuideVM");
      sKeys.put(23, "planDetail");
      sKeys.put(24, "privacyPoliceVM");
      sKeys.put(25, "profileVM");
      sKeys.put(26, "recommendData");
      sKeys.put(27, "rightContentData");
      // roleData (28) and roleDataVM (29) are different names. The shorter one sorts first because
      // it is a prefix of the longer one.
      sKeys.put(28, "roleData");
      sKeys.put(29, "roleDataVM");
      sKeys.put(30, "searchResultDetail");
      sKeys.put(31, "searchVM");
      sKeys.put(32, "settingVM");
      sKeys.put(33, "subscribeTabVM");
      sKeys.put(34, "subscriptionDialogVM");
      sKeys.put(35, "subscriptionSaleVM");
      sKeys.put(36, "subscriptionVM");
      sKeys.put(37, "userTabVM");
      sKeys.put(38, "voiceChatData");
      // Last entry, id 39. Id 40 or higher finds no entry and returns null from
      // convertBrIdToString.
      sKeys.put(39, "voiceVM");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the exact tag string that one switch
   * case accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
   * same case. Keeping all three in agreement lets getLayoutId("layout/spark_search_layout_0")
   * return R.layout.spark_search_layout, which getDataBinder turns into 54 and then into the case
   * that accepts the same tag. Like InnerBrLookup, this class is initialised on the first read of
   * sKeys, from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 68 entries fit without the map growing. HashMap rounds the requested capacity up to a
     * power of two, 128, and with the default load factor of 0.75 it grows only after 96 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys are plain strings, so a typo in one still compiles. It would only make getLayoutId
      // return 0 for that layout's real tag, while getDataBinder, which has its own copy of the
      // literal, would keep working.
      sKeys.put("layout/spark_category_item_0", com.ellevan.ai.spark.R.layout.spark_category_item);
      sKeys.put("layout/spark_category_layout_0", com.ellevan.ai.spark.R.layout.spark_category_layout);
      sKeys.put("layout/spark_chat_menu_pop_layout_0", com.ellevan.ai.spark.R.layout.spark_chat_menu_pop_layout);
      sKeys.put("layout/spark_chat_page_layout_0", com.ellevan.ai.spark.R.layout.spark_chat_page_layout);
      sKeys.put("layout/spark_chat_receive_loading_item_0", com.ellevan.ai.spark.R.layout.spark_chat_receive_loading_item);
      // As in the switch case, the resource's own _1 comes first, followed by the _0 suffix that
      // every key in this map carries.
      sKeys.put("layout/spark_chat_receive_message_item_1_0", com.ellevan.ai.spark.R.layout.spark_chat_receive_message_item_1);
      sKeys.put("layout/spark_chat_receive_message_item_2_0", com.ellevan.ai.spark.R.layout.spark_chat_receive_message_item_2);
      sKeys.put("layout/spark_chat_role_item_0", com.ellevan.ai.spark.R.layout.spark_chat_role_item);
      sKeys.put("layout/spark_chat_send_message_item_0", com.ellevan.ai.spark.R.layout.spark_chat_send_message_item);
      sKeys.put("layout/spark_chat_tab_empty_layout_0", com.ellevan.ai.spark.R.layout.spark_chat_tab_empty_layout);
      sKeys.put("layout/spark_chat_tab_layout_0", com.ellevan.ai.spark.R.layout.spark_chat_tab_layout);
      sKeys.put("layout/spark_chat_user_menu_pop_layout_0", com.ellevan.ai.spark.R.layout.spark_chat_user_menu_pop_layout);
      sKeys.put("layout/spark_christmas_layout_0", com.ellevan.ai.spark.R.layout.spark_christmas_layout);
      // The backup layout has its own key and resource id here, so getLayoutId tells it apart from
      // spark_christmas_layout even though one name is a prefix of the other.
      sKeys.put("layout/spark_christmas_layout_backup_0", com.ellevan.ai.spark.R.layout.spark_christmas_layout_backup);
      sKeys.put("layout/spark_coin_store_item_0", com.ellevan.ai.spark.R.layout.spark_coin_store_item);
      sKeys.put("layout/spark_coin_store_layout_0", com.ellevan.ai.spark.R.layout.spark_coin_store_layout);
      sKeys.put("layout/spark_create_empty_layout_0", com.ellevan.ai.spark.R.layout.spark_create_empty_layout);
      sKeys.put("layout/spark_create_role_exit_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_create_role_exit_dialog_layout);
      sKeys.put("layout/spark_create_role_generate_message_item_0", com.ellevan.ai.spark.R.layout.spark_create_role_generate_message_item);
      sKeys.put("layout/spark_create_role_image_banner_item_0", com.ellevan.ai.spark.R.layout.spark_create_role_image_banner_item);
      sKeys.put("layout/spark_create_role_image_layout_0", com.ellevan.ai.spark.R.layout.spark_create_role_image_layout);
      sKeys.put("layout/spark_create_role_item_0", com.ellevan.ai.spark.R.layout.spark_create_role_item);
      sKeys.put("layout/spark_create_role_layout_0", com.ellevan.ai.spark.R.layout.spark_create_role_layout);
      sKeys.put("layout/spark_create_role_list_layout_0", com.ellevan.ai.spark.R.layout.spark_create_role_list_layout);
      sKeys.put("layout/spark_create_role_receive_message_item_0", com.ellevan.ai.spark.R.layout.spark_create_role_receive_message_item);
      sKeys.put("layout/spark_create_role_result_layout_0", com.ellevan.ai.spark.R.layout.spark_create_role_result_layout);
      sKeys.put("layout/spark_delete_account_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_delete_account_dialog_layout);
      sKeys.put("layout/spark_email_login_layout_0", com.ellevan.ai.spark.R.layout.spark_email_login_layout);
      sKeys.put("layout/spark_feedback_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_feedback_dialog_layout);
      sKeys.put("layout/spark_feedback_layout_0", com.ellevan.ai.spark.R.layout.spark_feedback_layout);
      sKeys.put("layout/spark_gender_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_gender_dialog_layout);
      sKeys.put("layout/spark_gender_item_0", com.ellevan.ai.spark.R.layout.spark_gender_item);
      sKeys.put("layout/spark_home_tab_layout_0", com.ellevan.ai.spark.R.layout.spark_home_tab_layout);
      sKeys.put("layout/spark_home_top_recommend_item_0", com.ellevan.ai.spark.R.layout.spark_home_top_recommend_item);
      sKeys.put("layout/spark_loading_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_loading_dialog_layout);
      sKeys.put("layout/spark_loading_page_layout_0", com.ellevan.ai.spark.R.layout.spark_loading_page_layout);
      // Listed before spark_login_layout, following the same sorted order as
      // INTERNAL_LAYOUT_ID_LOOKUP. Order does not matter in a HashMap, but keeping it makes the
      // three tables easy to compare line by line.
      sKeys.put("layout/spark_log_out_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_log_out_dialog_layout);
      sKeys.put("layout/spark_login_layout_0", com.ellevan.ai.spark.R.layout.spark_login_layout);
      sKeys.put("layout/spark_main_layout_0", com.ellevan.ai.spark.R.layout.spark_main_layout);
      sKeys.put("layout/spark_new_guide_1_item_0", com.ellevan.ai.spark.R.layout.spark_new_guide_1_item);
      sKeys.put("layout/spark_new_guide_2_item_0", com.ellevan.ai.spark.R.layout.spark_new_guide_2_item);
      sKeys.put("layout/spark_new_guide_3_banner_item_0", com.ellevan.ai.spark.R.layout.spark_new_guide_3_banner_item);
      sKeys.put("layout/spark_new_guide_3_item_0", com.ellevan.ai.spark.R.layout.spark_new_guide_3_item);
      sKeys.put("layout/spark_new_guide_4_item_0", com.ellevan.ai.spark.R.layout.spark_new_guide_4_item);
      sKeys.put("layout/spark_new_guide_layout_0", com.ellevan.ai.spark.R.layout.spark_new_guide_layout);
      sKeys.put("layout/spark_privacy_police_layout_0", com.ellevan.ai.spark.R.layout.spark_privacy_police_layout);
      sKeys.put("layout/spark_profile_layout_0", com.ellevan.ai.spark.R.layout.spark_profile_layout);
      sKeys.put("layout/spark_rate_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_rate_dialog_layout);
      sKeys.put("layout/spark_recommend_search_item_0", com.ellevan.ai.spark.R.layout.spark_recommend_search_item);
      sKeys.put("layout/spark_recommend_session_item_0", com.ellevan.ai.spark.R.layout.spark_recommend_session_item);
      sKeys.put("layout/spark_role_profile_image_item_0", com.ellevan.ai.spark.R.layout.spark_role_profile_image_item);
      sKeys.put("layout/spark_role_profile_layout_0", com.ellevan.ai.spark.R.layout.spark_role_profile_layout);
      sKeys.put("layout/spark_search_empty_layout_0", com.ellevan.ai.spark.R.layout.spark_search_empty_layout);
      sKeys.put("layout/spark_search_layout_0", com.ellevan.ai.spark.R.layout.spark_search_layout);
      sKeys.put("layout/spark_search_result_item_0", com.ellevan.ai.spark.R.layout.spark_search_result_item);
      sKeys.put("layout/spark_setting_layout_0", com.ellevan.ai.spark.R.layout.spark_setting_layout);
      sKeys.put("layout/spark_subscribe_tab_layout_0", com.ellevan.ai.spark.R.layout.spark_subscribe_tab_layout);
      sKeys.put("layout/spark_subscription_banner_item_0", com.ellevan.ai.spark.R.layout.spark_subscription_banner_item);
      sKeys.put("layout/spark_subscription_dialog_item_0", com.ellevan.ai.spark.R.layout.spark_subscription_dialog_item);
      sKeys.put("layout/spark_subscription_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_subscription_dialog_layout);
      sKeys.put("layout/spark_subscription_layout_0", com.ellevan.ai.spark.R.layout.spark_subscription_layout);
      sKeys.put("layout/spark_subscription_monthly_item_0", com.ellevan.ai.spark.R.layout.spark_subscription_monthly_item);
      sKeys.put("layout/spark_subscription_per_year_item_0", com.ellevan.ai.spark.R.layout.spark_subscription_per_year_item);
      sKeys.put("layout/spark_subscription_right_item_0", com.ellevan.ai.spark.R.layout.spark_subscription_right_item);
      sKeys.put("layout/spark_subscription_sale_dialog_layout_0", com.ellevan.ai.spark.R.layout.spark_subscription_sale_dialog_layout);
      sKeys.put("layout/spark_user_tab_layout_0", com.ellevan.ai.spark.R.layout.spark_user_tab_layout);
      sKeys.put("layout/spark_voice_chat_item_0", com.ellevan.ai.spark.R.layout.spark_voice_chat_item);
      // Last of the 68 pairs. Each key here also appears once as a literal in getDataBinder, and
      // each value once as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/spark_voice_layout_0", com.ellevan.ai.spark.R.layout.spark_voice_layout);
    }
  }
}
