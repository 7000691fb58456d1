/*
 * Connects Android layout resources to the data-binding classes that wrap their inflated views,
 * and converts between resource ids, tag strings and binding-variable names. A static table first
 * turns each R.layout id into a small local code from 1 to 22, and getDataBinder switches on that
 * code to pick the matching binding class. It only builds that binding if the view's tag is the
 * expected "layout/<name>_0" string. getLayoutId does the reverse, from a tag string back to the
 * R.layout id. convertBrIdToString turns a numeric variable id into its property name. All lookup
 * tables are filled once in static initializers and only read afterwards, so the class itself
 * holds no per-call state.
 */
package com.dranerio.zgylfwbz;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dranerio.zgylfwbz.databinding.CustBindingImpl;
import com.dranerio.zgylfwbz.databinding.HomeFragmentBindingImpl;
import com.dranerio.zgylfwbz.databinding.HorizontalProductBindingImpl;
import com.dranerio.zgylfwbz.databinding.HorizontalProductListItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.LinkedPicBindingImpl;
import com.dranerio.zgylfwbz.databinding.MyNavItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.MyOrderStatusItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.MyWalletItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.NavMenuBindingImpl;
import com.dranerio.zgylfwbz.databinding.NavMenuItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.NoticeBindingImpl;
import com.dranerio.zgylfwbz.databinding.PlatSecKillBindingImpl;
import com.dranerio.zgylfwbz.databinding.ProductListBindingImpl;
import com.dranerio.zgylfwbz.databinding.ProductListItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.ProductListVerticalItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.PublishNewsBindingImpl;
import com.dranerio.zgylfwbz.databinding.PublishNewsItemBindingImpl;
import com.dranerio.zgylfwbz.databinding.ScrollPicsBindingImpl;
import com.dranerio.zgylfwbz.databinding.SearchBarBindingImpl;
import com.dranerio.zgylfwbz.databinding.StoreListBindingImpl;
import com.dranerio.zgylfwbz.databinding.UserFragmentBindingImpl;
import com.dranerio.zgylfwbz.databinding.WebFragmentBindingImpl;

import java.util.HashMap;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put in the static
 * block below, a switch case, and a tag entry in InnerLayoutIdLookup. Adding a layout to only some
 * of them leaves it unreachable or makes it fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 22 with none repeated, and their order carries no meaning.
   * They must stay above zero, because getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_CUST = 7;

  private static final int LAYOUT_HOMEFRAGMENT = 1;

  private static final int LAYOUT_HORIZONTALPRODUCT = 14;

  private static final int LAYOUT_HORIZONTALPRODUCTLISTITEM = 20;

  private static final int LAYOUT_LINKEDPIC = 10;

  private static final int LAYOUT_MYNAVITEM = 19;

  private static final int LAYOUT_MYORDERSTATUSITEM = 4;

  private static final int LAYOUT_MYWALLETITEM = 11;

  private static final int LAYOUT_NAVMENU = 12;

  private static final int LAYOUT_NAVMENUITEM = 13;

  private static final int LAYOUT_NOTICE = 18;

  private static final int LAYOUT_PLATSECKILL = 3;

  private static final int LAYOUT_PRODUCTLIST = 16;

  private static final int LAYOUT_PRODUCTLISTITEM = 5;

  private static final int LAYOUT_PRODUCTLISTVERTICALITEM = 2;

  private static final int LAYOUT_PUBLISHNEWS = 6;

  private static final int LAYOUT_PUBLISHNEWSITEM = 15;

  private static final int LAYOUT_SCROLLPICS = 17;

  private static final int LAYOUT_SEARCHBAR = 21;

  private static final int LAYOUT_STORELIST = 8;

  private static final int LAYOUT_USERFRAGMENT = 9;

  private static final int LAYOUT_WEBFRAGMENT = 22;

  /**
   * Maps R.layout ids, which are large resource integers, to the compact local codes above. The
   * initial capacity of 22 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once, when the class is initialized, and before any getDataBinder call can read the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.product_list_vertical_item, LAYOUT_PRODUCTLISTVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.plat_sec_kill, LAYOUT_PLATSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.my_order_status_item, LAYOUT_MYORDERSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.product_list_item, LAYOUT_PRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.publish_news, LAYOUT_PUBLISHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.cust, LAYOUT_CUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.store_list, LAYOUT_STORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.user_fragment, LAYOUT_USERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.linked_pic, LAYOUT_LINKEDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.my_wallet_item, LAYOUT_MYWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.nav_menu, LAYOUT_NAVMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.nav_menu_item, LAYOUT_NAVMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.horizontal_product, LAYOUT_HORIZONTALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.publish_news_item, LAYOUT_PUBLISHNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.product_list, LAYOUT_PRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.scroll_pics, LAYOUT_SCROLLPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.notice, LAYOUT_NOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.my_nav_item, LAYOUT_MYNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.horizontal_product_list_item, LAYOUT_HORIZONTALPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.search_bar, LAYOUT_SEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.zgylfwbz.R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId yields 0
    // here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts in the table go any further. For any other layoutId, including 0, the method
    // skips the tag check entirely and returns null at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout variant produced the view. Each case below
      // compares it by string equality before building a binding.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as a hard error rather than a
      // miss, so callers cannot mistake it for a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: if the tag matches, construct and return the binding,
      // otherwise throw. So for a known layout this switch never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEFRAGMENT: {
          // The tag is compared with equals on the constant string, so a non-String tag simply
          // fails the match instead of throwing a ClassCastException. For example, R.layout.cust
          // gives code 7, and a tag of "layout/cust_0" returns a new CustBindingImpl. A tag of
          // "layout/cust_1" reaches the throw in that case instead.
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          // The message includes the tag that was received, which helps tell apart a wrong variant
          // from a view that was swapped by mistake.
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLISTVERTICALITEM: {
          if ("layout/product_list_vertical_item_0".equals(tag)) {
            return new ProductListVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list_vertical_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLATSECKILL: {
          if ("layout/plat_sec_kill_0".equals(tag)) {
            return new PlatSecKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plat_sec_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_MYORDERSTATUSITEM: {
          if ("layout/my_order_status_item_0".equals(tag)) {
            return new MyOrderStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_order_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLISTITEM: {
          if ("layout/product_list_item_0".equals(tag)) {
            return new ProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHNEWS: {
          if ("layout/publish_news_0".equals(tag)) {
            return new PublishNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CUST: {
          if ("layout/cust_0".equals(tag)) {
            return new CustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cust is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELIST: {
          if ("layout/store_list_0".equals(tag)) {
            return new StoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENT: {
          if ("layout/user_fragment_0".equals(tag)) {
            return new UserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKEDPIC: {
          if ("layout/linked_pic_0".equals(tag)) {
            return new LinkedPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linked_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETITEM: {
          if ("layout/my_wallet_item_0".equals(tag)) {
            return new MyWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENU: {
          if ("layout/nav_menu_0".equals(tag)) {
            return new NavMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENUITEM: {
          if ("layout/nav_menu_item_0".equals(tag)) {
            return new NavMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALPRODUCT: {
          if ("layout/horizontal_product_0".equals(tag)) {
            return new HorizontalProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_product is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLISHNEWSITEM: {
          if ("layout/publish_news_item_0".equals(tag)) {
            return new PublishNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for publish_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLIST: {
          if ("layout/product_list_0".equals(tag)) {
            return new ProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCROLLPICS: {
          if ("layout/scroll_pics_0".equals(tag)) {
            return new ScrollPicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scroll_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICE: {
          if ("layout/notice_0".equals(tag)) {
            return new NoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MYNAVITEM: {
          if ("layout/my_nav_item_0".equals(tag)) {
            return new MyNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALPRODUCTLISTITEM: {
          if ("layout/horizontal_product_list_item_0".equals(tag)) {
            return new HorizontalProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBAR: {
          if ("layout/search_bar_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAGMENT: {
          if ("layout/web_fragment_0".equals(tag)) {
            return new WebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose inflated root is a group of views rather than one view. The first
   * view in the array supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made, which also guards the views[0]
    // read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same zero-for-missing lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A null tag there throws, just as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a layout tag string such as "layout/notice_0" back into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, since it cannot be a key in the map.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its table is built the first time it is accessed
    // here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also returns 0, so callers get the same answer for "no tag" and "unrecognized
    // tag". A found Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a variable id, or null if the id has no entry, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the table from variable id to name. Being a nested class, it is only initialized when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 matches the 18 entries, whose ids run from 0 to 17 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all", distinct from every named property. "onItemClickCallBack" (9) and
      // "onItemClickCallback" (10) differ only in letter case, yet each has its own id, so they
      // resolve to different names.
      sKeys.put(0, "_all");
      sKeys.put(4, "imageWidth");
      sKeys.put(12, "product");
      sKeys.put(10, "onItemClickCallback");
      sKeys.put(7, "navItem");
      sKeys.put(17, "wallet");
      sKeys.put(11, "orderStatus");
      sKeys.put(15, "searchCallback");
      sKeys.put(6, "list");
      sKeys.put(5, "linkedPic");
      sKeys.put(9, "onItemClickCallBack");
      sKeys.put(2, "canLoop");
      sKeys.put(13, "publish");
      sKeys.put(14, "searchBar");
      sKeys.put(1, "callback");
      sKeys.put(3, "iconPic");
      sKeys.put(16, "user");
      sKeys.put(8, "notice");
    }
  }

  /**
   * Holds the table from tag string to R.layout id, used only by getLayoutId. Its 22 keys are the
   * same tag strings that getDataBinder matches in its cases.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings, and HashMap lookups compare them with case-sensitive
     * equality. The value is the resource id itself, not the local code from
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each tag ends in "_0", matching the only variant that getDataBinder accepts for each
      // layout.
      sKeys.put("layout/my_order_status_item_0", com.dranerio.zgylfwbz.R.layout.my_order_status_item);
      sKeys.put("layout/store_list_0", com.dranerio.zgylfwbz.R.layout.store_list);
      sKeys.put("layout/my_nav_item_0", com.dranerio.zgylfwbz.R.layout.my_nav_item);
      sKeys.put("layout/horizontal_product_list_item_0", com.dranerio.zgylfwbz.R.layout.horizontal_product_list_item);
      sKeys.put("layout/product_list_item_0", com.dranerio.zgylfwbz.R.layout.product_list_item);
      sKeys.put("layout/notice_0", com.dranerio.zgylfwbz.R.layout.notice);
      sKeys.put("layout/scroll_pics_0", com.dranerio.zgylfwbz.R.layout.scroll_pics);
      sKeys.put("layout/linked_pic_0", com.dranerio.zgylfwbz.R.layout.linked_pic);
      sKeys.put("layout/home_fragment_0", com.dranerio.zgylfwbz.R.layout.home_fragment);
      sKeys.put("layout/user_fragment_0", com.dranerio.zgylfwbz.R.layout.user_fragment);
      sKeys.put("layout/product_list_0", com.dranerio.zgylfwbz.R.layout.product_list);
      sKeys.put("layout/cust_0", com.dranerio.zgylfwbz.R.layout.cust);
      sKeys.put("layout/publish_news_0", com.dranerio.zgylfwbz.R.layout.publish_news);
      sKeys.put("layout/publish_news_item_0", com.dranerio.zgylfwbz.R.layout.publish_news_item);
      sKeys.put("layout/product_list_vertical_item_0", com.dranerio.zgylfwbz.R.layout.product_list_vertical_item);
      sKeys.put("layout/web_fragment_0", com.dranerio.zgylfwbz.R.layout.web_fragment);
      sKeys.put("layout/nav_menu_0", com.dranerio.zgylfwbz.R.layout.nav_menu);
      sKeys.put("layout/nav_menu_item_0", com.dranerio.zgylfwbz.R.layout.nav_menu_item);
      sKeys.put("layout/horizontal_product_0", com.dranerio.zgylfwbz.R.layout.horizontal_product);
      sKeys.put("layout/my_wallet_item_0", com.dranerio.zgylfwbz.R.layout.my_wallet_item);
      sKeys.put("layout/plat_sec_kill_0", com.dranerio.zgylfwbz.R.layout.plat_sec_kill);
      sKeys.put("layout/search_bar_0", com.dranerio.zgylfwbz.R.layout.search_bar);
    }
  }
}
