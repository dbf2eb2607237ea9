/*
 * Maps this module's layout resource ids and layout tags to their binding classes for the androidx
 * data binding framework. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small local constant. The root view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding class is built. getLayoutId works the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. collectDependencies names the mappers of
 * other modules, which can serve the ids this class answers null for, so the constants, both
 * tables and the switch must stay in step for every layout.
 */
package com.sw.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateMyBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateShowBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerMessageBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServiceBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServiceRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityH5BindingImpl;
import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.ActivitySettingBindingImpl;
import com.sw.chatgpt.databinding.ActivitySplashBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionBindingImpl;
import com.sw.chatgpt.databinding.ActivityUserCenterBindingImpl;
import com.sw.chatgpt.databinding.ActivityWithdrawBindingImpl;
import com.sw.chatgpt.databinding.ActivityWxLoginBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemChatAiInfoBindingImpl;
import com.sw.chatgpt.databinding.ItemChatHeadBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerMessageBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerMessageEmptyBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ItemGuideBindingImpl;
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBindingImpl;
import com.sw.chatgpt.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listing of data binding classes.  Automatically generated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31, one per layout. They must stay above zero: SparseIntArray.get
   * returns 0 for an id it does not hold, and getDataBinder reads 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  /**
   * Each constant is used twice, as a value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in getDataBinder, so a change to one use must be made to the other as well.
   */
  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCREATEMY = 3;

  private static final int LAYOUT_ACTIVITYCREATESHOW = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMERREPLY = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICERECORD = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYH5 = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 15;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 16;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 17;

  /**
   * The numbers carry no meaning beyond being distinct. Two equal values would be rejected at
   * compile time as duplicate case labels in the switch.
   */
  private static final int LAYOUT_FRAGMENTASSISTANT = 18;

  private static final int LAYOUT_FRAGMENTCHAT = 19;

  private static final int LAYOUT_FRAGMENTCREATE = 20;

  /**
   * The toolbar layouts take the same path as the full screens: their root view must carry its own
   * tag too, or getDataBinder throws.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 21;

  private static final int LAYOUT_INCLUDETOOLBARBLACKCREATE = 22;

  private static final int LAYOUT_ITEMASSISTANTTYPE = 23;

  private static final int LAYOUT_ITEMCHATAIINFO = 24;

  private static final int LAYOUT_ITEMCHATHEAD = 25;

  private static final int LAYOUT_ITEMCUSTOMERMESSAGE = 26;

  private static final int LAYOUT_ITEMCUSTOMERMESSAGEEMPTY = 27;

  private static final int LAYOUT_ITEMCUSTOMERREPLY = 28;

  private static final int LAYOUT_ITEMGUIDE = 29;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOMMENT = 30;

  /**
   * The highest local id, 31, equals the number of layouts, which matches the capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_ITEMVIP = 31;

  /**
   * Keyed by R.layout resource id and valued by a LAYOUT_* constant. It is filled once in the
   * static block below when the class loads, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Adding a layout takes one put here, a new LAYOUT_* constant, a switch case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that
    // layout even if the other pieces exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_my, LAYOUT_ACTIVITYCREATEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_show, LAYOUT_ACTIVITYCREATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_message, LAYOUT_ACTIVITYCUSTOMERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_reply, LAYOUT_ACTIVITYCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_record, LAYOUT_ACTIVITYCUSTOMERSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_create, LAYOUT_INCLUDETOOLBARBLACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_type, LAYOUT_ITEMASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai_info, LAYOUT_ITEMCHATAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_head, LAYOUT_ITEMCHATHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_message, LAYOUT_ITEMCUSTOMERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_message_empty, LAYOUT_ITEMCUSTOMERMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_reply, LAYOUT_ITEMCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_comment, LAYOUT_ITEMSUBSCRIPTIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.item_vip maps to
   * local id 31, the tag must equal "layout/item_vip_0", and a new ItemVipBindingImpl is returned.
   * A layout id this table does not hold maps to 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids present in the table reach the tag check. For any other id the view is never
    // touched, so a view without a tag gives null here rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag on the root view must name the layout in exactly the form each case compares
      // against. This stops a view from being paired with the wrong binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is a hard error, not a null result, because the
        // caller asked for a layout that this mapper holds.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and ends in either a return or a throw, so no
      // case falls through into the next. Any other tag, including the tag of a different layout
      // in this table, reaches the case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            // The binding receives both the component and the root view. The equality test above
            // must pass first, so no binding is built for a view tagged for another layout.
            return new ActivityChatBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch can be traced back to the value
          // the view actually carried.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAIL: {
          if ("layout/activity_create_detail_0".equals(tag)) {
            return new ActivityCreateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMY: {
          if ("layout/activity_create_my_0".equals(tag)) {
            return new ActivityCreateMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESHOW: {
          if ("layout/activity_create_show_0".equals(tag)) {
            return new ActivityCreateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERMESSAGE: {
          if ("layout/activity_customer_message_0".equals(tag)) {
            return new ActivityCustomerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERREPLY: {
          if ("layout/activity_customer_reply_0".equals(tag)) {
            return new ActivityCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICERECORD: {
          if ("layout/activity_customer_service_record_0".equals(tag)) {
            return new ActivityCustomerServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // The "_0" suffix is part of the compared string, so a tag that differs from the expected
        // one only in that suffix is rejected as well.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if ("layout/activity_wx_login_0".equals(tag)) {
            return new ActivityWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANT: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            return new FragmentAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        // The toolbar layout has its own tagged root and its own tag string, separate from every
        // other entry.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARBLACKCREATE: {
          if ("layout/include_toolbar_black_create_0".equals(tag)) {
            return new IncludeToolbarBlackCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_black_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTTYPE: {
          if ("layout/item_assistant_type_0".equals(tag)) {
            return new ItemAssistantTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAIINFO: {
          if ("layout/item_chat_ai_info_0".equals(tag)) {
            return new ItemChatAiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ai_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATHEAD: {
          if ("layout/item_chat_head_0".equals(tag)) {
            return new ItemChatHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERMESSAGE: {
          if ("layout/item_customer_message_0".equals(tag)) {
            return new ItemCustomerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_message is invalid. Received: " + tag);
        }
        // Its tag starts with the same text as the item_customer_message tag, but equals()
        // compares whole strings, so the two tags never match each other's case.
        case  LAYOUT_ITEMCUSTOMERMESSAGEEMPTY: {
          if ("layout/item_customer_message_empty_0".equals(tag)) {
            return new ItemCustomerMessageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_message_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERREPLY: {
          if ("layout/item_customer_reply_0".equals(tag)) {
            return new ItemCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONCOMMENT: {
          if ("layout/item_subscription_comment_0".equals(tag)) {
            return new ItemSubscriptionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_comment is invalid. Received: " + tag);
        }
        // This is the last case, local id 31. The switch has no default branch: a local id with no
        // case would drop out of the switch and reach the final return null.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that the table mapped to 0. Returning null rather than throwing
    // leaves the id free for the dependency mappers.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. A null or empty array gives null at once.
   * For a known id it only checks that the first view carries a tag, then returns null whatever
   * that tag is, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The remaining entries of the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/item_guide_0" gives
   * R.layout.item_guide.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, so null and unknown tags share the same "no
    // layout" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss in the map gives a null Integer. The ternary tests for null before unboxing, so an
    // unknown tag yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 is registered, and it maps to "_all". SparseArray.get returns null for any other
   * id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one new instance of each of three mappers: the androidx base adapters mapper, the
   * com.chad.library mapper and the com.sw.basiclib mapper. Layouts defined in those libraries can
   * then be resolved by their own mappers, since this class answers null for their ids.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, it is initialised on first use, so this table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This single entry is the whole BR table for this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also initialised on first use, by getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against, so a tag renamed in one place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each tag maps back to the resource id that INTERNAL_LAYOUT_ID_LOOKUP translates. For
      // example, "layout/activity_chat_0" gives R.layout.activity_chat, which maps to local id 1
      // and then to ActivityChatBindingImpl.
      sKeys.put("layout/activity_chat_0", com.sw.chatgpt.R.layout.activity_chat);
      sKeys.put("layout/activity_create_detail_0", com.sw.chatgpt.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_my_0", com.sw.chatgpt.R.layout.activity_create_my);
      sKeys.put("layout/activity_create_show_0", com.sw.chatgpt.R.layout.activity_create_show);
      sKeys.put("layout/activity_customer_message_0", com.sw.chatgpt.R.layout.activity_customer_message);
      sKeys.put("layout/activity_customer_reply_0", com.sw.chatgpt.R.layout.activity_customer_reply);
      sKeys.put("layout/activity_customer_service_0", com.sw.chatgpt.R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_service_record_0", com.sw.chatgpt.R.layout.activity_customer_service_record);
      sKeys.put("layout/activity_guide_0", com.sw.chatgpt.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", com.sw.chatgpt.R.layout.activity_h5);
      sKeys.put("layout/activity_main_0", com.sw.chatgpt.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.sw.chatgpt.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sw.chatgpt.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.sw.chatgpt.R.layout.activity_subscription);
      sKeys.put("layout/activity_user_center_0", com.sw.chatgpt.R.layout.activity_user_center);
      sKeys.put("layout/activity_withdraw_0", com.sw.chatgpt.R.layout.activity_withdraw);
      sKeys.put("layout/activity_wx_login_0", com.sw.chatgpt.R.layout.activity_wx_login);
      sKeys.put("layout/fragment_assistant_0", com.sw.chatgpt.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_chat_0", com.sw.chatgpt.R.layout.fragment_chat);
      sKeys.put("layout/fragment_create_0", com.sw.chatgpt.R.layout.fragment_create);
      sKeys.put("layout/include_toolbar_0", com.sw.chatgpt.R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_black_create_0", com.sw.chatgpt.R.layout.include_toolbar_black_create);
      sKeys.put("layout/item_assistant_type_0", com.sw.chatgpt.R.layout.item_assistant_type);
      sKeys.put("layout/item_chat_ai_info_0", com.sw.chatgpt.R.layout.item_chat_ai_info);
      sKeys.put("layout/item_chat_head_0", com.sw.chatgpt.R.layout.item_chat_head);
      sKeys.put("layout/item_customer_message_0", com.sw.chatgpt.R.layout.item_customer_message);
      sKeys.put("layout/item_customer_message_empty_0", com.sw.chatgpt.R.layout.item_customer_message_empty);
      sKeys.put("layout/item_customer_reply_0", com.sw.chatgpt.R.layout.item_customer_reply);
      sKeys.put("layout/item_guide_0", com.sw.chatgpt.R.layout.item_guide);
      sKeys.put("layout/item_subscription_comment_0", com.sw.chatgpt.R.layout.item_subscription_comment);
      sKeys.put("layout/item_vip_0", com.sw.chatgpt.R.layout.item_vip);
    }
  }
}
