/*
 * Checks the generated data-binding mapper under Robolectric. Each listed layout is inflated from
 * its R.layout id and passed to getDataBinder, then the binding's class name, its root and the
 * tag-to-id lookup are compared. Further tests cover a wrong or missing root tag, unknown layouts,
 * view arrays and BR id names.
 */
package com.dranerio.zgylfwbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * Each name must match an R.layout field exactly, because the loop below finds the id by
     * reflection and a misspelt name fails with NoSuchFieldException.
     */
    private static final String[] LAYOUTS = {"home_fragment", "product_list_vertical_item", "plat_sec_kill",
            "my_order_status_item", "product_list_item", "publish_news", "cust", "store_list", "user_fragment",
            "linked_pic", "my_wallet_item", "nav_menu", "nav_menu_item", "horizontal_product", "publish_news_item",
            "product_list", "scroll_pics", "notice", "my_nav_item", "horizontal_product_list_item", "search_bar",
            "web_fragment"};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static View inflate(int layoutId) {
        // With a null parent the inflater returns the layout's own root view, so its tag is the
        // one the mapper checks.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void eachLayoutMapsToItsOwnBinding() throws Exception {
        for (String layout : LAYOUTS) {
            int layoutId = R.layout.class.getField(layout).getInt(null);
            View root = inflate(layoutId);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            StringBuilder name = new StringBuilder();
            // Builds the expected class name by capitalising each underscore-separated word, so
            // "my_order_status_item" becomes "MyOrderStatusItem". An empty word, as from a doubled
            // underscore, would make charAt(0) throw.
            for (String word : layout.split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(root, binding.getRoot());
            // Root tags take the form "layout/<name>_0", and the lookup must give back the same id
            // the layout was inflated from.
            assertEquals(layoutId, mapper.getLayoutId("layout/" + layout + "_0"));
        }
    }

    @Test
    public void rootTagMustBeTheLayouts() {
        View root = inflate(R.layout.cust);
        // This tag belongs to a different layout, so the mapper is expected to reject it with a
        // message that ends with the tag it received.
        root.setTag("layout/notice_0");
        try {
            mapper.getDataBinder(null, root, R.layout.cust);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("Received: layout/notice_0"));
        }
        // A missing tag is expected to fail with a different exception and a fixed message.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.cust);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void unknownLayoutsAndSeveralRootsGiveNothing() {
        View root = inflate(R.layout.cust);
        // A framework layout id is unknown to the mapper, so the expected result is null rather
        // than an exception.
        assertNull(mapper.getDataBinder(null, root, android.R.layout.simple_list_item_1));
        // Even a known layout is expected to give null when its views are passed as an array.
        assertNull(mapper.getDataBinder(null, new View[]{root}, R.layout.cust));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    @Test
    public void brIdsGiveTheirNames() throws Exception {
        for (Field field : BR.class.getFields()) {
            assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
        }
        // The test expects id 18 to have no name, so lookups outside the known ids give null.
        assertNull(mapper.convertBrIdToString(18));
    }
}
