/*
 * The video goods list: the stand-in's one taobao product with a video, shown once although the
 * screen asks for its first page both directly and through the refresh it starts.
 */
package com.zalvemex.shi_niu.ui.video_product;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.category.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VideoProductActivityTest {

    @Rule
    public final TestRule screens = Screens.rule();

    @Test
    public void showsEachVideoGoodsOnce() throws Exception {
        VideoProductActivity screen = Robolectric.buildActivity(VideoProductActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        Screens.await("the video goods", () -> !Screens.column(list, R.id.tv_item_title).isEmpty());
        Screens.settle();
        assertEquals(1, Screens.column(list, R.id.tv_item_title).size());
    }
}
