/*
 * Maps this library's seven layouts to their generated binding classes, and maps their root tags
 * and BR variable ids back to ids and names. getDataBinder first turns a layout resource id into a
 * small local index through LAYOUT_IDS. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId runs the reverse path
 * from tag to layout id, and convertBrIdToString turns BR variable ids into their field names. The
 * two nested holder classes build their maps only when first used, so the tag map and the
 * reflection over BR cost nothing until those methods are called.
 */
package com.evreza.baselib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.ActivityWebViewBindingImpl;
import com.evreza.baselib.databinding.BaseLayoutEmptyBindingImpl;
import com.evreza.baselib.databinding.BaseLayoutItemBindingImpl;
import com.evreza.baselib.databinding.BaseLayoutTitleBindingImpl;
import com.evreza.baselib.databinding.BaseLayoutTitleBlueBindingImpl;
import com.evreza.baselib.databinding.LayoutPlayerControllerBindingImpl;
import com.evreza.baselib.databinding.ViewNoDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * test in getDataBinder depends on no real layout mapping to 0.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_BASELAYOUTEMPTY = 2;

  private static final int LAYOUT_BASELAYOUTITEM = 3;

  private static final int LAYOUT_BASELAYOUTTITLE = 4;

  private static final int LAYOUT_BASELAYOUTTITLEBLUE = 5;

  private static final int LAYOUT_LAYOUTPLAYERCONTROLLER = 6;

  private static final int LAYOUT_VIEWNODATA = 7;

  /**
   * Each key is a generated R.layout id and each value is one of the indices above; the capacity
   * of 7 matches the seven puts below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    // A layout added here also needs a case in getDataBinder and a tag entry in LayoutIdLookup;
    // without the case, the switch falls through and getDataBinder returns null for it.
    LAYOUT_IDS.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    LAYOUT_IDS.put(R.layout.base_layout_empty, LAYOUT_BASELAYOUTEMPTY);
    LAYOUT_IDS.put(R.layout.base_layout_item, LAYOUT_BASELAYOUTITEM);
    LAYOUT_IDS.put(R.layout.base_layout_title, LAYOUT_BASELAYOUTTITLE);
    LAYOUT_IDS.put(R.layout.base_layout_title_blue, LAYOUT_BASELAYOUTTITLEBLUE);
    LAYOUT_IDS.put(R.layout.layout_player_controller, LAYOUT_LAYOUTPLAYERCONTROLLER);
    LAYOUT_IDS.put(R.layout.view_no_data, LAYOUT_VIEWNODATA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the androidx base adapters mapper as the one dependency this mapper declares.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id reads as 0 here and skips straight to the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The expected tag must match the keys in LayoutIdLookup. A known layout id whose root
          // carries a different tag throws IllegalArgumentException, e.g. a base_layout_item root
          // passed with the activity_web_view id.
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTEMPTY: {
          if("layout/base_layout_empty_0".equals(tag)) {
            return new BaseLayoutEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTITEM: {
          if("layout/base_layout_item_0".equals(tag)) {
            return new BaseLayoutItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTTITLE: {
          if("layout/base_layout_title_0".equals(tag)) {
            return new BaseLayoutTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTTITLEBLUE: {
          if("layout/base_layout_title_blue_0".equals(tag)) {
            return new BaseLayoutTitleBlueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_title_blue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERCONTROLLER: {
          if("layout/layout_player_controller_0".equals(tag)) {
            return new LayoutPlayerControllerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATA: {
          if("layout/view_no_data_0".equals(tag)) {
            return new ViewNoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array of roots yields null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout a missing tag throws, and a present
    // tag still falls through to the null return, since no layout has a case in this overload.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is never looked up. An unknown tag, like a null one, comes back as layout id 0.
    Integer tmpVal = tag == null ? null : LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that BR does not declare.
    return BrLookup.BR_ID_TO_NAME.get(localId);
  }

  /**
   * Holder class for the id-to-name map of BR, read from its constants on the first call.
   */
  private static class BrLookup {
    static final SparseArray<String> BR_ID_TO_NAME = new SparseArray<String>();

    static {
      // Reads every public field of BR as a static int through getInt(null) and maps its value to
      // its name. If two fields share a value, only the later name is kept, since put replaces.
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        try {
          BR_ID_TO_NAME.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // An inaccessible field aborts this class's static initialization, so the first
          // convertBrIdToString call fails instead of returning a partial set of names.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * Holder class, so the tag map is built only on the first getLayoutId() call.
   */
  private static class LayoutIdLookup {
    /**
     * Keys must stay identical to the tag strings checked in getDataBinder().
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(7);

    static {
      // The values are the same R.layout ids used as keys of LAYOUT_IDS, so a result from
      // getLayoutId can be passed straight back into getDataBinder.
      TAG_TO_LAYOUT_ID.put("layout/activity_web_view_0", R.layout.activity_web_view);
      TAG_TO_LAYOUT_ID.put("layout/base_layout_empty_0", R.layout.base_layout_empty);
      TAG_TO_LAYOUT_ID.put("layout/base_layout_item_0", R.layout.base_layout_item);
      TAG_TO_LAYOUT_ID.put("layout/base_layout_title_0", R.layout.base_layout_title);
      TAG_TO_LAYOUT_ID.put("layout/base_layout_title_blue_0", R.layout.base_layout_title_blue);
      TAG_TO_LAYOUT_ID.put("layout/layout_player_controller_0", R.layout.layout_player_controller);
      TAG_TO_LAYOUT_ID.put("layout/view_no_data_0", R.layout.view_no_data);
    }
  }
}
