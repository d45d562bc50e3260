/*
 * Connects the scan screen's menu to its activity result launchers and passes the results on to
 * the view model. Choosing the camera first asks for the camera permission, and a granted answer
 * launches the take-picture contract. A taken bitmap, or the Uri of a picked image, is then loaded
 * by a coroutine on the IO dispatcher in the view model's scope. One class serves every role and
 * kind picks the branch, so each instance's kind must match the launcher it is registered with.
 */
package scanning;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import app.search.LoadBitmapFromUri;
import app.search.SetBitmapImage;
import app.search.TextScanViewModel;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.scan.ScanFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The scan screen's callbacks: kind 0 a taken picture, 1 a picked picture, 2 the camera
 * permission's answer, 3 the bottom bar's menu (camera, gallery).
 */
public final class ScanCallbacks implements ActivityResultCallback<Object>, Toolbar.OnMenuItemClickListener {
    public final ScanFragment fragment;
    public final int kind;

    public ScanCallbacks(final ScanFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(final Object result) {
        // Fetched when the result arrives instead of being stored, so it is the fragment's view
        // model at that moment.
        final TextScanViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                // A null result means the user backed out without taking a picture, so nothing is
                // launched.
                if (result != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetBitmapImage(viewModel, (Bitmap) result, null));
                }
                break;
            case 1:
                // GetContent returns null when the user picks nothing, which is skipped the same
                // way.
                if (result != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadBitmapFromUri(viewModel, (Uri) result, null));
                }
                break;
            default:
                // This branch receives the permission answer as a Boolean; a refusal, or any value
                // other than TRUE, does nothing.
                if (Boolean.TRUE.equals(result)) {
                    // The preview contract takes no input, so null is passed.
                    fragment.getTakePictureLauncher().launch(null);
                }
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        if (item.getItemId() == R.id.menu_item_scan_camera) {
            // The permission is requested first, and the camera opens only from the permission
            // callback after it is granted.
            fragment.getRequestPermissionLauncher().launch(Manifest.permission.CAMERA);
            return true;
        }
        if (item.getItemId() == R.id.menu_item_scan_gallery) {
            // This MIME filter limits the picker to images of any format.
            fragment.getPickPhotoLauncher().launch("image/*");
            return true;
        }
        // Returning false leaves any other item to the toolbar's other handlers.
        return false;
    }
}
