/*
 * Opens the photo viewer with its lists passed as intent extras, deletes photos from it and checks
 * the position counter and the lists it returns when closed. The image and id lists are checked to
 * stay aligned after deletions at different positions.
 */
package cn.selvorix.project.view.picture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PlusImageTest extends AppTest {

    /** The inspection record's viewer: three photos, the first one not yet stored (no id). */
    @Test
    public void deletingTheFirstThenTheLastPhotoKeepsTheIdsInLine() {
        // The three lists run in parallel by index; the first photo's id is empty.
        PlusImageActivity viewer = open(PlusImageActivity.class, new Intent()
                .putStringArrayListExtra("img_list", new ArrayList<>(List.of("a.jpg", "b.jpg", "c.jpg")))
                .putStringArrayListExtra("wtmsList", new ArrayList<>(List.of("裂缝", "渗水", "锈蚀")))
                .putStringArrayListExtra("listImgId", new ArrayList<>(List.of("", "id-b", "id-c")))
                .putExtra("bisiType", "xhjc"));
        // The viewer starts on a.jpg, so deleting it leaves b.jpg first of two.
        click(viewer, R.id.delete_iv);
        assertEquals("1/2", text(viewer, R.id.position_tv));
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Item 1 is now c.jpg; deleting it leaves b.jpg alone.
        click(viewer, R.id.delete_iv);
        assertEquals("1/1", text(viewer, R.id.position_tv));
        click(viewer, R.id.back_iv);
        // Going back sets the result the opening screen receives.
        Intent result = shadowOf(viewer).getResultIntent();
        assertEquals(List.of("b.jpg"), result.getStringArrayListExtra("img_list"));
        // The id list loses the same two positions as the image list, so only id-b remains.
        assertEquals(List.of("id-b"), result.getStringArrayListExtra("listImgId"));
    }

    /** The hazard form's viewer names no type and sends no descriptions. */
    @Test
    public void aViewerWithoutDescriptionsOpensAndDeletes() {
        // Only the image list is passed, with no descriptions, ids or type.
        PlusImageActivity viewer = open(PlusImageActivity.class, new Intent()
                .putStringArrayListExtra("img_list", new ArrayList<>(List.of("a.jpg", "b.jpg"))));
        // With no descriptions the description view is hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.tvWtms).getVisibility());
        click(viewer, R.id.delete_iv);
        assertEquals("1/1", text(viewer, R.id.position_tv));
    }
}
