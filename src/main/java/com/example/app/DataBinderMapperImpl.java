/*
 * Turns an inflated root view and an Android layout resource id into the matching ViewDataBinding
 * object for this app's data-binding layouts. getDataBinder maps the resource id to a small local
 * number through INTERNAL_LAYOUT_IDS. It then checks the view's tag against the exact tag string
 * expected for that layout, and builds the binding class chosen for it, throwing when the tag is
 * missing or does not match. getLayoutId goes the other way: it turns a root view's tag string
 * into the resource id that getDataBinder expects, using the sKeys table in InnerLayoutIdLookup.
 * Layout ids this mapper does not know yield null, and collectDependencies supplies the androidx
 * base-adapters mapper for those. Every table is static and is filled once when its class
 * initializes; this class never changes a table afterwards.
 */
package com.example.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldalio.greatalchemy2.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutElementListItemSectionHeaderBinding;
import app.databinding.LayoutGestureSwipeUpBinding;
import app.databinding.FragmentMainBinding;
import app.databinding.LayoutInputDialogBinding;
import app.databinding.LayoutRecentlyDiscoveredElementsListBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.LayoutElementListItemSectionItemBinding;
import app.databinding.FileListInputBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ReactionItemBinding;
import app.databinding.LogoLayoutBinding;
import app.databinding.FilterViewBinding;
import app.databinding.SettingsBinding;
import app.databinding.RecyclerBinding;
import app.databinding.NavigationBinding;
import app.databinding.DialogBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.ToolbarFilterBindingImpl;
import app.databinding.ToolbarListBindingImpl;
import app.databinding.ElementsPanelBindingImpl;
import app.databinding.ToolbarFrameBindingImpl;
import app.databinding.ViewSwitcherBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.ListPanelBindingImpl;
import app.databinding.CardBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.InstallCardBindingImpl;
import app.databinding.FastScrollListBinding;
import app.databinding.ShopItemBinding;
import app.databinding.ElementListBinding;
import app.databinding.BottomElementBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.EmptyListBinding;
import app.databinding.PremiumScreenBinding;
import app.databinding.GameScreenBinding;
import app.databinding.CardImageBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.LayoutPossibleElementsListItemBinding;
import app.databinding.ProfileListBinding;
import app.databinding.StoreBinding;
import app.databinding.InstallPromptBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.SubscribeBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.LayoutCongratulationBinding;
import app.databinding.UpButtonListBinding;
import app.databinding.RadioItemBinding;
import app.databinding.BundleDialogBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.TicketBinding;
import app.databinding.TextBinding;
import app.databinding.ImageTextFinalBinding;
import app.databinding.SingleViewBinding;
import app.databinding.TapCircleBinding;
import app.databinding.RatingBinding;
import app.databinding.ImageTextPairBinding;
import app.databinding.ViewBinding;
import app.databinding.CircleBinding;
import app.databinding.LayoutRecentlyDiscoveredElementListItemElementItemBinding;
import app.databinding.FragmentGestureGuideBinding;
import app.databinding.DialogFragmentCrazyWheelBinding;

import util.StringConcat;

/**
 * Has no instance fields, so any two instances give the same answers and all lookups go through
 * the static tables. The four places that describe a layout (its constant, its put into
 * INTERNAL_LAYOUT_IDS, its switch case and its sKeys entry) have to be kept in step. For example,
 * a layout that sKeys knows but INTERNAL_LAYOUT_IDS lacks would make getDataBinder return null for
 * a correctly tagged view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	   // 活动/碎片布局
    private static final int LAYOUT_ACTIVITY_MAIN = 1;
	   	// 各种弹窗布局
    private static final int LAYOUT_DIALOG_FRAGMENT_CRAZY_WHEEL = 2;	// 疯狂转轮
    /**
     * Together with LAYOUT_ACTIVITY_MAIN above, these constants take each value from 1 to 62
     * exactly once. They must stay distinct because they are case labels in one switch, and a
     * duplicate label would not compile. None of them may be 0, for the reason given at
     * INTERNAL_LAYOUT_IDS.
     */
    private static final int LAYOUT_DIALOG_FRAGMENT_ELEMENT_INFO = 3;	// 元素信息
    private static final int LAYOUT_DIALOG_FRAGMENT_ENCYCLOPEDIA = 4;	// 百科全书
    private static final int LAYOUT_DIALOG_FRAGMENT_FAQ = 5;	// 常见问题
    private static final int LAYOUT_DIALOG_FRAGMENT_POSSIBLE_ELEMENTS = 6;	// 可能的元素
    private static final int LAYOUT_DIALOG_FRAGMENT_PREMIUM = 7;	// 高级版
    private static final int LAYOUT_DIALOG_FRAGMENT_PROFILE_MANAGEMENT = 8;	// 个人资料管理
    private static final int LAYOUT_DIALOG_FRAGMENT_SHOP = 9;	// 商店
    private static final int LAYOUT_DIALOG_FRAGMENT_SHOP_POPUP = 10;	// 商店弹窗
    /**
     * Constants from here on carry no notes of their own. Each one is used exactly twice: once as
     * a value in the static block and once as a case label in getDataBinder.
     */
    private static final int LAYOUT_ELEMENT_LAYOUT = 11;
    private static final int LAYOUT_ELEMENT_LAYOUT_CONSTRAINT = 12;
    private static final int LAYOUT_FRAGMENT_GESTURE_GUIDE = 13;
    private static final int LAYOUT_FRAGMENT_MAIN = 14;
    private static final int LAYOUT_FRAGMENT_SANDBOX = 15;
    private static final int LAYOUT_FRAGMENT_SETTINGS = 16;
    private static final int LAYOUT_FRAGMENT_SPLASH = 17;
    private static final int LAYOUT_LAYOUTAPPPROMOTION = 18;
    private static final int LAYOUT_LAYOUTAPPPROMOTIONITEM = 19;
    private static final int LAYOUT_LAYOUTCARDVIEWPAGER = 20;
    private static final int LAYOUT_LAYOUTCARDVIEWPAGERITEM = 21;
    private static final int LAYOUT_LAYOUTCOLORBYNUMBERHEADER = 22;
    private static final int LAYOUT_LAYOUTCONGRATULATION = 23;
    private static final int LAYOUT_LAYOUTCOUNTER = 24;
    private static final int LAYOUT_LAYOUTDIVIDER = 25;
    private static final int LAYOUT_LAYOUTELEMENTLISTITEMDIVIDER = 26;
    private static final int LAYOUT_LAYOUTELEMENTLISTITEMSECTIONHEADER = 27;
    private static final int LAYOUT_LAYOUTELEMENTLISTITEMSECTIONITEM = 28;
    private static final int LAYOUT_LAYOUTELEMENTLISTVIEW = 29;
    private static final int LAYOUT_LAYOUTELEMENTSCATALOG = 30;
    private static final int LAYOUT_LAYOUTENCYCLOPEDIALISTITEM = 31;
    private static final int LAYOUT_LAYOUTENCYCLOPEDIALISTVIEW = 32;
    private static final int LAYOUT_LAYOUTEXPLORELISTINFOITEM = 33;
    private static final int LAYOUT_LAYOUTFAQLIST = 34;
    private static final int LAYOUT_LAYOUTFAQLISTITEMFAQ = 35;
    private static final int LAYOUT_LAYOUTFILELIST = 36;
    private static final int LAYOUT_LAYOUTFILELISTITEM = 37;
    private static final int LAYOUT_LAYOUTGESTUREDOUBLETAP = 38;
    private static final int LAYOUT_LAYOUTGESTURESWIPEDOWN = 39;
    private static final int LAYOUT_LAYOUTGESTURESWIPEUP = 40;
    private static final int LAYOUT_LAYOUTINPUTDIALOG = 41;
    private static final int LAYOUT_LAYOUTLOGO = 42;
    private static final int LAYOUT_LAYOUTNAVIGATION = 43;
    private static final int LAYOUT_LAYOUTNAVIGATIONVIEWHEADER = 44;
    private static final int LAYOUT_LAYOUTNOTIFICATIONCENTER = 45;
    private static final int LAYOUT_LAYOUTPOSSIBLEELEMENTSGRIDITEM = 46;
    private static final int LAYOUT_LAYOUTPOSSIBLEELEMENTSLIST = 47;
    private static final int LAYOUT_LAYOUTPOSSIBLEELEMENTSLISTITEM = 48;
    private static final int LAYOUT_LAYOUTPREMIUMPOPUP = 49;
    private static final int LAYOUT_LAYOUTPROFILELIST = 50;
    private static final int LAYOUT_LAYOUTPROFILELISTITEM = 51;
    private static final int LAYOUT_LAYOUTPROGRESS = 52;
    private static final int LAYOUT_LAYOUTRATINGLIKESUDOKU = 53;
    private static final int LAYOUT_LAYOUTRECENTLYDISCOVEREDELEMENTLISTITEMELEMENTITEM = 54;
    private static final int LAYOUT_LAYOUTRECENTLYDISCOVEREDELEMENTSLIST = 55;
    private static final int LAYOUT_LAYOUTSAVEAS = 56;
    private static final int LAYOUT_LAYOUTSEARCHVIEW = 57;
    private static final int LAYOUT_LAYOUTTOAST = 58;
    private static final int LAYOUT_LAYOUTTOOLBAR = 59;
    private static final int LAYOUT_LAYOUTWORKSPACE = 60;
    private static final int LAYOUT_LAYOUTWORKSPACEELEMENT = 61;
    private static final int LAYOUT_LAYOUTWORKSPACEOVERLAY = 62;
    /**
     * Keys are R.layout resource ids and values are the local constants 1 to 62.
     * SparseIntArray.get returns 0 for a key that was never put, which is why the numbering starts
     * at 1: getDataBinder reads 0 as "not one of these layouts". The initial capacity of 62 equals
     * the number of put calls below, so filling the array needs no growth.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(62);
    static {
    // 各layoutファイルと上記のIDを紐づける
        INTERNAL_LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);

        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts does not change any lookup. Each resource id is put once; putting the same id
        // again would silently replace the earlier value.
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_crazy_wheel, LAYOUT_DIALOG_FRAGMENT_CRAZY_WHEEL);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_element_info, LAYOUT_DIALOG_FRAGMENT_ELEMENT_INFO);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_encyclopedia, LAYOUT_DIALOG_FRAGMENT_ENCYCLOPEDIA);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_faq, LAYOUT_DIALOG_FRAGMENT_FAQ);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_possible_elements, LAYOUT_DIALOG_FRAGMENT_POSSIBLE_ELEMENTS);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_premium, LAYOUT_DIALOG_FRAGMENT_PREMIUM);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_profile_management, LAYOUT_DIALOG_FRAGMENT_PROFILE_MANAGEMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_shop, LAYOUT_DIALOG_FRAGMENT_SHOP);
        INTERNAL_LAYOUT_IDS.put(R.layout.dialog_fragment_shop_popup, LAYOUT_DIALOG_FRAGMENT_SHOP_POPUP);
        INTERNAL_LAYOUT_IDS.put(R.layout.element_layout, LAYOUT_ELEMENT_LAYOUT);
        INTERNAL_LAYOUT_IDS.put(R.layout.element_layout_constraint, LAYOUT_ELEMENT_LAYOUT_CONSTRAINT);
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_gesture_guide, LAYOUT_FRAGMENT_GESTURE_GUIDE);
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_main, LAYOUT_FRAGMENT_MAIN);
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_sandbox, LAYOUT_FRAGMENT_SANDBOX);
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_settings, LAYOUT_FRAGMENT_SETTINGS);
        INTERNAL_LAYOUT_IDS.put(R.layout.fragment_splash, LAYOUT_FRAGMENT_SPLASH);
        // From here on, each constant name is the layout file name with its underscores dropped
        // after LAYOUT_; for example, layout_app_promotion pairs with LAYOUT_LAYOUTAPPPROMOTION.
        // Only these put calls tie a file to its constant, so the names themselves enforce
        // nothing.
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_app_promotion, LAYOUT_LAYOUTAPPPROMOTION);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_app_promotion_item, LAYOUT_LAYOUTAPPPROMOTIONITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_card_view_pager, LAYOUT_LAYOUTCARDVIEWPAGER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_card_view_pager_item, LAYOUT_LAYOUTCARDVIEWPAGERITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_color_by_number_header, LAYOUT_LAYOUTCOLORBYNUMBERHEADER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_congratulation, LAYOUT_LAYOUTCONGRATULATION);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_counter, LAYOUT_LAYOUTCOUNTER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_divider, LAYOUT_LAYOUTDIVIDER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_element_list_item_divider, LAYOUT_LAYOUTELEMENTLISTITEMDIVIDER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_element_list_item_section_header, LAYOUT_LAYOUTELEMENTLISTITEMSECTIONHEADER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_element_list_item_section_item, LAYOUT_LAYOUTELEMENTLISTITEMSECTIONITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_element_list_view, LAYOUT_LAYOUTELEMENTLISTVIEW);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_elements_catalog, LAYOUT_LAYOUTELEMENTSCATALOG);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_encyclopedia_list_item, LAYOUT_LAYOUTENCYCLOPEDIALISTITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_encyclopedia_list_view, LAYOUT_LAYOUTENCYCLOPEDIALISTVIEW);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_explore_list_info_item, LAYOUT_LAYOUTEXPLORELISTINFOITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_faq_list, LAYOUT_LAYOUTFAQLIST);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_faq_list_item_faq, LAYOUT_LAYOUTFAQLISTITEMFAQ);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_file_list, LAYOUT_LAYOUTFILELIST);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_file_list_item, LAYOUT_LAYOUTFILELISTITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_gesture_double_tap, LAYOUT_LAYOUTGESTUREDOUBLETAP);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_gesture_swipe_down, LAYOUT_LAYOUTGESTURESWIPEDOWN);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_gesture_swipe_up, LAYOUT_LAYOUTGESTURESWIPEUP);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_logo, LAYOUT_LAYOUTLOGO);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_navigation, LAYOUT_LAYOUTNAVIGATION);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_navigation_view_header, LAYOUT_LAYOUTNAVIGATIONVIEWHEADER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_notification_center, LAYOUT_LAYOUTNOTIFICATIONCENTER);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_possible_elements_grid_item, LAYOUT_LAYOUTPOSSIBLEELEMENTSGRIDITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_possible_elements_list, LAYOUT_LAYOUTPOSSIBLEELEMENTSLIST);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_possible_elements_list_item, LAYOUT_LAYOUTPOSSIBLEELEMENTSLISTITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_premium_popup, LAYOUT_LAYOUTPREMIUMPOPUP);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_profile_list, LAYOUT_LAYOUTPROFILELIST);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_profile_list_item, LAYOUT_LAYOUTPROFILELISTITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_rating_like_sudoku, LAYOUT_LAYOUTRATINGLIKESUDOKU);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_recently_discovered_element_list_item_element_item, LAYOUT_LAYOUTRECENTLYDISCOVEREDELEMENTLISTITEMELEMENTITEM);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_recently_discovered_elements_list, LAYOUT_LAYOUTRECENTLYDISCOVEREDELEMENTSLIST);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_save_as, LAYOUT_LAYOUTSAVEAS);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_workspace, LAYOUT_LAYOUTWORKSPACE);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_workspace_element, LAYOUT_LAYOUTWORKSPACEELEMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.layout_workspace_overlay, LAYOUT_LAYOUTWORKSPACEOVERLAY);
    }
	// データ結合に必要なコンポーネントを包む集合
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the mapper added below. Layout ids that are not in
        // INTERNAL_LAYOUT_IDS are left to it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The class is written with its full package name because it has the same simple name,
        // DataBinderMapperImpl, as the class declared in this file, and importing it would be a
        // compile error. Each call builds a fresh mapper and a fresh list, so a caller may keep or
        // change the returned list without affecting later calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    
    /**
     * Dispatch happens in two stages: the resource id selects the case, and then the view's tag
     * must equal that case's expected string exactly. For example, layoutId =
     * R.layout.fragment_main looks up 14; tag "layout/fragment_main_0" matches and a
     * FragmentMainBinding is built on the view. The same id with tag "layout/fragment_main_1"
     * throws IllegalArgumentException. A layoutId absent from INTERNAL_LAYOUT_IDS returns null
     * without the view being touched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // 上のブロックにある配列からViewのレイアウト情報を取得する。
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    // 上の情報で取得するものがある時の処理
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong to this mapper, so untagged
            // views of other layouts pass through without error. Only the root view's own tag is
            // consulted; child views are never inspected here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported as a plain RuntimeException before any case runs. A
                // tag that is present but wrong instead reaches the IllegalArgumentException of
                // its own case, so the two failures can be told apart by exception type.
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 62 local ids has a case, and each case either returns or throws, so with
            // an id taken from the static block control never falls out of this switch. Only the
            // case decides which binding class a layout gets. The classes do not follow the layout
            // names: fragment_splash builds ProgressDialogBindingImpl and layout_toast builds
            // SingleTextBindingImpl, so a class cannot be worked out from the file name.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITY_MAIN: {
                    // Calling equals on the literal lets the Object tag be compared without a
                    // cast. Equality is exact and case-sensitive. A tag of a type other than
                    // String, or a string with extra spaces or a different folder prefix, never
                    // matches and ends in the throw below.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    // The fixed text naming the layout and the received tag are both passed to
                    // StringConcat.concat to build the exception message. Every other case follows
                    // this same pattern with its own layout name.
                    throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_CRAZY_WHEEL: {
                    if ("layout/dialog_fragment_crazy_wheel_0".equals(tag)) {
                        return new DialogFragmentCrazyWheelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_crazy_wheel is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_ELEMENT_INFO: {
                    if ("layout/dialog_fragment_element_info_0".equals(tag)) {
                        // dialog_fragment_element_info is bound through DialogBinding. As in every
                        // case, the constructor gets only the bindingComponent and root view
                        // passed in, and nothing else from this mapper.
                        return new DialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_element_info is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_ENCYCLOPEDIA: {
                    if ("layout/dialog_fragment_encyclopedia_0".equals(tag)) {
                        return new ToolbarListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_encyclopedia is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_FAQ: {
                    if ("layout/dialog_fragment_faq_0".equals(tag)) {
                        return new ListPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_faq is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_POSSIBLE_ELEMENTS: {
                    if ("layout/dialog_fragment_possible_elements_0".equals(tag)) {
                        // The result is typed only as ViewDataBinding. A caller that needs
                        // ElementListBinding must cast it, so changing the class built here
                        // changes what such a cast has to name.
                        return new ElementListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_possible_elements is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_PREMIUM: {
                    if ("layout/dialog_fragment_premium_0".equals(tag)) {
                        return new PremiumScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_premium is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_PROFILE_MANAGEMENT: {
                    if ("layout/dialog_fragment_profile_management_0".equals(tag)) {
                        return new ProfileListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_profile_management is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_SHOP: {
                    if ("layout/dialog_fragment_shop_0".equals(tag)) {
                        return new StoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_shop is invalid. Received: ", tag));
                }
                case  LAYOUT_DIALOG_FRAGMENT_SHOP_POPUP: {
                    if ("layout/dialog_fragment_shop_popup_0".equals(tag)) {
                        return new BundleDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_fragment_shop_popup is invalid. Received: ", tag));
                }
                case  LAYOUT_ELEMENT_LAYOUT: {
                    if ("layout/element_layout_0".equals(tag)) {
                        // element_layout and element_layout_constraint are separate layouts with
                        // separate ids. They get different binding classes (ImageTextFinalBinding
                        // here, ImageTextPairBinding below), and a view of one will not pass the
                        // tag check of the other.
                        return new ImageTextFinalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for element_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_ELEMENT_LAYOUT_CONSTRAINT: {
                    if ("layout/element_layout_constraint_0".equals(tag)) {
                        return new ImageTextPairBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for element_layout_constraint is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENT_GESTURE_GUIDE: {
                    if ("layout/fragment_gesture_guide_0".equals(tag)) {
                        return new FragmentGestureGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_gesture_guide is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENT_MAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_main is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENT_SANDBOX: {
                    if ("layout/fragment_sandbox_0".equals(tag)) {
                        // fragment_sandbox is bound as ButtonPanelBinding. This pairing, like
                        // every other, exists only in this case and cannot be inferred from the
                        // layout's file name.
                        return new ButtonPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_sandbox is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENT_SETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENT_SPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        // A splash-screen layout mapped to a class named ProgressDialogBindingImpl
                        // shows the rule: the class name says nothing about the layout, so look
                        // here, not at names, to learn which binding a layout uses.
                        return new ProgressDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTAPPPROMOTION: {
                    if ("layout/layout_app_promotion_0".equals(tag)) {
                        return new ViewSwitcherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_app_promotion is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTAPPPROMOTIONITEM: {
                    if ("layout/layout_app_promotion_item_0".equals(tag)) {
                        return new InstallCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_app_promotion_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCARDVIEWPAGER: {
                    if ("layout/layout_card_view_pager_0".equals(tag)) {
                        return new OnboardingPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_card_view_pager is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCARDVIEWPAGERITEM: {
                    if ("layout/layout_card_view_pager_item_0".equals(tag)) {
                        return new CardImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_card_view_pager_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCOLORBYNUMBERHEADER: {
                    if ("layout/layout_color_by_number_header_0".equals(tag)) {
                        // layout_color_by_number_header is bound through InstallPromptBinding, a
                        // class imported from app.databinding like all the others.
                        return new InstallPromptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_color_by_number_header is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCONGRATULATION: {
                    if ("layout/layout_congratulation_0".equals(tag)) {
                        return new LayoutCongratulationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_congratulation is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCOUNTER: {
                    if ("layout/layout_counter_0".equals(tag)) {
                        return new TicketBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_counter is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTDIVIDER: {
                    if ("layout/layout_divider_0".equals(tag)) {
                        return new SingleViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_divider is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTELEMENTLISTITEMDIVIDER: {
                    if ("layout/layout_element_list_item_divider_0".equals(tag)) {
                        // This ViewBinding is app.databinding.ViewBinding from the imports, not
                        // another type of the same simple name. The divider layout above gets
                        // SingleViewBinding, so the two divider layouts use different classes.
                        return new ViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_element_list_item_divider is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTELEMENTLISTITEMSECTIONHEADER: {
                    if ("layout/layout_element_list_item_section_header_0".equals(tag)) {
                        return new LayoutElementListItemSectionHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_element_list_item_section_header is invalid. Received: ", tag));
                }
                // This layout accepts two tag forms. "layout/…_0" builds
                // LayoutElementListItemSectionItemBinding, and "layout-xlarge/…_0", the tag of the
                // variant in the xlarge resource folder, builds ReactionItemBinding. Both arrive
                // with the same layoutId because sKeys maps both tags to
                // R.layout.layout_element_list_item_section_item, so the tag alone picks the
                // class.
                case  LAYOUT_LAYOUTELEMENTLISTITEMSECTIONITEM: {
                    if ("layout/layout_element_list_item_section_item_0".equals(tag)) {
                        return new LayoutElementListItemSectionItemBinding(bindingComponent, view);
                    }
                    // This check runs only after the plain tag fails. The two strings differ in
                    // their folder prefix and cannot both match, so swapping the order of the
                    // checks would not change any result.
                    if ("layout-xlarge/layout_element_list_item_section_item_0".equals(tag)) {
                        return new ReactionItemBinding(bindingComponent, view);
                    }
                    // A tag carrying any other folder prefix, for example "layout-large/…",
                    // matches neither check and ends here.
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_element_list_item_section_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTELEMENTLISTVIEW: {
                    if ("layout/layout_element_list_view_0".equals(tag)) {
                        return new RecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_element_list_view is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTELEMENTSCATALOG: {
                    if ("layout/layout_elements_catalog_0".equals(tag)) {
                        return new ToolbarFilterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_elements_catalog is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTENCYCLOPEDIALISTITEM: {
                    if ("layout/layout_encyclopedia_list_item_0".equals(tag)) {
                        return new ItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_encyclopedia_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTENCYCLOPEDIALISTVIEW: {
                    if ("layout/layout_encyclopedia_list_view_0".equals(tag)) {
                        // layout_encyclopedia_list_view builds FastScrollListBinding, while the
                        // encyclopedia dialog above builds ToolbarListBindingImpl. A list layout
                        // and the dialog that holds it are bound separately, each through its own
                        // case.
                        return new FastScrollListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_encyclopedia_list_view is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTEXPLORELISTINFOITEM: {
                    if ("layout/layout_explore_list_info_item_0".equals(tag)) {
                        return new MessageDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_explore_list_info_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFAQLIST: {
                    if ("layout/layout_faq_list_0".equals(tag)) {
                        return new RecyclerViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_faq_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFAQLISTITEMFAQ: {
                    if ("layout/layout_faq_list_item_faq_0".equals(tag)) {
                        // Each FAQ row tagged "layout/layout_faq_list_item_faq_0" gets its own new
                        // QuestionAnswerBinding. No instance is cached or reused by this mapper.
                        return new QuestionAnswerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_faq_list_item_faq is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFILELIST: {
                    if ("layout/layout_file_list_0".equals(tag)) {
                        return new UpButtonListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_file_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFILELISTITEM: {
                    if ("layout/layout_file_list_item_0".equals(tag)) {
                        return new ImageTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_file_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTGESTUREDOUBLETAP: {
                    if ("layout/layout_gesture_double_tap_0".equals(tag)) {
                        return new TapCircleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_gesture_double_tap is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTGESTURESWIPEDOWN: {
                    if ("layout/layout_gesture_swipe_down_0".equals(tag)) {
                        // The three gesture layouts (double tap, swipe down, swipe up) each use a
                        // different binding class: TapCircleBinding, CircleBinding and
                        // LayoutGestureSwipeUpBinding.
                        return new CircleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_gesture_swipe_down is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTGESTURESWIPEUP: {
                    if ("layout/layout_gesture_swipe_up_0".equals(tag)) {
                        return new LayoutGestureSwipeUpBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_gesture_swipe_up is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTINPUTDIALOG: {
                    if ("layout/layout_input_dialog_0".equals(tag)) {
                        return new LayoutInputDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_input_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTLOGO: {
                    if ("layout/layout_logo_0".equals(tag)) {
                        return new LogoLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_logo is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNAVIGATION: {
                    if ("layout/layout_navigation_0".equals(tag)) {
                        return new NavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_navigation is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNAVIGATIONVIEWHEADER: {
                    if ("layout/layout_navigation_view_header_0".equals(tag)) {
                        return new MainLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_navigation_view_header is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTNOTIFICATIONCENTER: {
                    if ("layout/layout_notification_center_0".equals(tag)) {
                        // layout_notification_center is bound as ElementsPanelBindingImpl. Classes
                        // with and without the Impl suffix are built the same way, from the
                        // component and the root view.
                        return new ElementsPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_notification_center is invalid. Received: ", tag));
                }
                // Second layout with an xlarge variant. Trace: layoutId =
                // R.layout.layout_possible_elements_grid_item looks up 46. A tag of
                // "layout-xlarge/layout_possible_elements_grid_item_0" fails the first equals,
                // matches the second, and yields a ShopItemBinding. With the plain tag, a
                // CardBindingImpl is built instead.
                case  LAYOUT_LAYOUTPOSSIBLEELEMENTSGRIDITEM: {
                    if ("layout/layout_possible_elements_grid_item_0".equals(tag)) {
                        return new CardBindingImpl(bindingComponent, view);
                    }
                    if ("layout-xlarge/layout_possible_elements_grid_item_0".equals(tag)) {
                        return new ShopItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_possible_elements_grid_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPOSSIBLEELEMENTSLIST: {
                    if ("layout/layout_possible_elements_list_0".equals(tag)) {
                        // layout_possible_elements_list builds EmptyListBinding, while its row
                        // layout, two cases below, builds LayoutPossibleElementsListItemBinding.
                        return new EmptyListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_possible_elements_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPOSSIBLEELEMENTSLISTITEM: {
                    if ("layout/layout_possible_elements_list_item_0".equals(tag)) {
                        return new LayoutPossibleElementsListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_possible_elements_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPREMIUMPOPUP: {
                    if ("layout/layout_premium_popup_0".equals(tag)) {
                        return new SubscribeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_premium_popup is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPROFILELIST: {
                    if ("layout/layout_profile_list_0".equals(tag)) {
                        return new RecyclerFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_profile_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPROFILELISTITEM: {
                    if ("layout/layout_profile_list_item_0".equals(tag)) {
                        // Profile rows are bound as RadioItemBinding, and their list above as
                        // RecyclerFrameBinding.
                        return new RadioItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_profile_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTPROGRESS: {
                    if ("layout/layout_progress_0".equals(tag)) {
                        return new TextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_progress is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTRATINGLIKESUDOKU: {
                    if ("layout/layout_rating_like_sudoku_0".equals(tag)) {
                        return new RatingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_rating_like_sudoku is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTRECENTLYDISCOVEREDELEMENTLISTITEMELEMENTITEM: {
                    if ("layout/layout_recently_discovered_element_list_item_element_item_0".equals(tag)) {
                        // This case has the longest tag string in the mapper. It must match the
                        // sKeys entry character for character, or getLayoutId and this check will
                        // disagree.
                        return new LayoutRecentlyDiscoveredElementListItemElementItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_recently_discovered_element_list_item_element_item is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTRECENTLYDISCOVEREDELEMENTSLIST: {
                    if ("layout/layout_recently_discovered_elements_list_0".equals(tag)) {
                        return new LayoutRecentlyDiscoveredElementsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_recently_discovered_elements_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTSAVEAS: {
                    if ("layout/layout_save_as_0".equals(tag)) {
                        return new FileListInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_save_as is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTSEARCHVIEW: {
                    if ("layout/layout_search_view_0".equals(tag)) {
                        return new FilterViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_search_view is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOAST: {
                    if ("layout/layout_toast_0".equals(tag)) {
                        // layout_toast builds SingleTextBindingImpl, and layout_progress above
                        // builds TextBinding. The two short text layouts do not share a class.
                        return new SingleTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_toast is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new ToolbarFrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_toolbar is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTWORKSPACE: {
                    if ("layout/layout_workspace_0".equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_workspace is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTWORKSPACEELEMENT: {
                    if ("layout/layout_workspace_element_0".equals(tag)) {
                        return new BottomElementBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_workspace_element is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTWORKSPACEOVERLAY: {
                    if ("layout/layout_workspace_overlay_0".equals(tag)) {
                        // This is the case for the highest local id, 62. A new layout needs a
                        // constant of 63, a put, a case like this one and an sKeys entry, all
                        // added together.
                        return new GameScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat("The tag for layout_workspace_overlay is invalid. Received: ", tag));
                }
            }
        }
        // Given the entries in the static block, this line is reached only when layoutId is absent
        // from INTERNAL_LAYOUT_IDS, because every case above returns or throws. The null result
        // lets the dependency mapper from collectDependencies be tried for the id.
        return null;
    }

    /**
     * This form receives the several root views of one layout. It returns null for a null or empty
     * array, throws when the first view of a known layout has no tag, and otherwise returns null
     * for every layoutId, since no case here builds a binding from more than one view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning before the lookup ensures that views[0] below is never read from a null or
        // empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The lookup is the same as in the single-view form, so an unknown id skips the tag check
        // entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the tags of the remaining views are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This is reached for unknown ids and also for known ids whose first view has a tag.
        return null;
    }

    /**
     * The layout id a root view's tag names, or 0 for a null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, both because HashMap.get with a null key would look for a
        // null entry that sKeys never holds and to avoid loading InnerLayoutIdLookup for nothing.
        if (tag == null) {
            return 0;
        }
        // The first call to reach this line causes InnerLayoutIdLookup to load, which fills sKeys.
        // Calls that stop at the null check above never trigger that load.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Testing for null before unboxing prevents a NullPointerException for unknown tags. For
        // example, "layout/fragment_main_0" returns R.layout.fragment_main, while
        // "layout/nothing_0" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No BR names are kept: bindings set their variables by the ids they define themselves.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every localId, including 0 and negative values. The method has no table
        // to read from.
        return null;
    }

    /**
     * This nested class holds sKeys so that the 64-entry map is built only on the first lookup in
     * getLayoutId rather than when the outer class loads. The Java rule that a class is
     * initialized on first use of its static field guarantees that this happens once, even if
     * several threads make that first call.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are exact root-view tag strings and values are R.layout ids. The capacity of 64
         * equals the entries put below (62 plain tags plus 2 xlarge ones). Under HashMap's default
         * load factor of 0.75 the table grows once, past the 48th entry.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(64);

        static {
            // Each tag here must equal, character for character, the string its switch case
            // compares against. If the two differ, getLayoutId would return an id whose case then
            // rejects the very same tag.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/dialog_fragment_crazy_wheel_0", R.layout.dialog_fragment_crazy_wheel);
            sKeys.put("layout/dialog_fragment_element_info_0", R.layout.dialog_fragment_element_info);
            sKeys.put("layout/dialog_fragment_encyclopedia_0", R.layout.dialog_fragment_encyclopedia);
            sKeys.put("layout/dialog_fragment_faq_0", R.layout.dialog_fragment_faq);
            sKeys.put("layout/dialog_fragment_possible_elements_0", R.layout.dialog_fragment_possible_elements);
            sKeys.put("layout/dialog_fragment_premium_0", R.layout.dialog_fragment_premium);
            sKeys.put("layout/dialog_fragment_profile_management_0", R.layout.dialog_fragment_profile_management);
            sKeys.put("layout/dialog_fragment_shop_0", R.layout.dialog_fragment_shop);
            sKeys.put("layout/dialog_fragment_shop_popup_0", R.layout.dialog_fragment_shop_popup);
            sKeys.put("layout/element_layout_0", R.layout.element_layout);
            sKeys.put("layout/element_layout_constraint_0", R.layout.element_layout_constraint);
            sKeys.put("layout/fragment_gesture_guide_0", R.layout.fragment_gesture_guide);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_sandbox_0", R.layout.fragment_sandbox);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/layout_app_promotion_0", R.layout.layout_app_promotion);
            sKeys.put("layout/layout_app_promotion_item_0", R.layout.layout_app_promotion_item);
            sKeys.put("layout/layout_card_view_pager_0", R.layout.layout_card_view_pager);
            sKeys.put("layout/layout_card_view_pager_item_0", R.layout.layout_card_view_pager_item);
            sKeys.put("layout/layout_color_by_number_header_0", R.layout.layout_color_by_number_header);
            sKeys.put("layout/layout_congratulation_0", R.layout.layout_congratulation);
            sKeys.put("layout/layout_counter_0", R.layout.layout_counter);
            sKeys.put("layout/layout_divider_0", R.layout.layout_divider);
            sKeys.put("layout/layout_element_list_item_divider_0", R.layout.layout_element_list_item_divider);
            sKeys.put("layout/layout_element_list_item_section_header_0", R.layout.layout_element_list_item_section_header);
            sKeys.put("layout/layout_element_list_item_section_item_0", R.layout.layout_element_list_item_section_item);
            sKeys.put("layout/layout_element_list_view_0", R.layout.layout_element_list_view);
            sKeys.put("layout/layout_elements_catalog_0", R.layout.layout_elements_catalog);
            sKeys.put("layout/layout_encyclopedia_list_item_0", R.layout.layout_encyclopedia_list_item);
            sKeys.put("layout/layout_encyclopedia_list_view_0", R.layout.layout_encyclopedia_list_view);
            sKeys.put("layout/layout_explore_list_info_item_0", R.layout.layout_explore_list_info_item);
            sKeys.put("layout/layout_faq_list_0", R.layout.layout_faq_list);
            sKeys.put("layout/layout_faq_list_item_faq_0", R.layout.layout_faq_list_item_faq);
            sKeys.put("layout/layout_file_list_0", R.layout.layout_file_list);
            sKeys.put("layout/layout_file_list_item_0", R.layout.layout_file_list_item);
            sKeys.put("layout/layout_gesture_double_tap_0", R.layout.layout_gesture_double_tap);
            sKeys.put("layout/layout_gesture_swipe_down_0", R.layout.layout_gesture_swipe_down);
            sKeys.put("layout/layout_gesture_swipe_up_0", R.layout.layout_gesture_swipe_up);
            sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
            sKeys.put("layout/layout_logo_0", R.layout.layout_logo);
            sKeys.put("layout/layout_navigation_0", R.layout.layout_navigation);
            sKeys.put("layout/layout_navigation_view_header_0", R.layout.layout_navigation_view_header);
            sKeys.put("layout/layout_notification_center_0", R.layout.layout_notification_center);
            sKeys.put("layout/layout_possible_elements_grid_item_0", R.layout.layout_possible_elements_grid_item);
            sKeys.put("layout/layout_possible_elements_list_0", R.layout.layout_possible_elements_list);
            sKeys.put("layout/layout_possible_elements_list_item_0", R.layout.layout_possible_elements_list_item);
            sKeys.put("layout/layout_premium_popup_0", R.layout.layout_premium_popup);
            sKeys.put("layout/layout_profile_list_0", R.layout.layout_profile_list);
            sKeys.put("layout/layout_profile_list_item_0", R.layout.layout_profile_list_item);
            sKeys.put("layout/layout_progress_0", R.layout.layout_progress);
            sKeys.put("layout/layout_rating_like_sudoku_0", R.layout.layout_rating_like_sudoku);
            // The long recently-discovered tags pair with local ids 54 and 55 through their
            // resource ids. The string itself plays no part in INTERNAL_LAYOUT_IDS.
            sKeys.put("layout/layout_recently_discovered_element_list_item_element_item_0", R.layout.layout_recently_discovered_element_list_item_element_item);
            sKeys.put("layout/layout_recently_discovered_elements_list_0", R.layout.layout_recently_discovered_elements_list);
            sKeys.put("layout/layout_save_as_0", R.layout.layout_save_as);
            sKeys.put("layout/layout_search_view_0", R.layout.layout_search_view);
            sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            sKeys.put("layout/layout_workspace_0", R.layout.layout_workspace);
            sKeys.put("layout/layout_workspace_element_0", R.layout.layout_workspace_element);
            sKeys.put("layout/layout_workspace_overlay_0", R.layout.layout_workspace_overlay);
            // The two xlarge keys map to the same resource ids as their plain versions, so
            // getLayoutId cannot tell the variants apart. getDataBinder then picks between the two
            // binding classes by comparing the tag again.
            sKeys.put("layout-xlarge/layout_element_list_item_section_item_0", R.layout.layout_element_list_item_section_item);
            // Only these two layouts have an xlarge entry. A tag of any other layout with that
            // prefix is not found and gives 0.
            sKeys.put("layout-xlarge/layout_possible_elements_grid_item_0", R.layout.layout_possible_elements_grid_item);
        }
    }
}
