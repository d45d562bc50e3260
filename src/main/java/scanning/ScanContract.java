/*
 * Lets one class stand in for any of three standard AndroidX activity result contracts; kind picks
 * the contract at construction and every method delegates to it. Inputs and outputs are untyped,
 * so callers must pass what the chosen contract expects: a permission string, a MIME type, or
 * null.
 */
package scanning;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The scan screen's activity result contracts: kind 0 asks for a permission, 1 picks content,
 * 2 takes a picture (its bitmap is the result).
 */
public final class ScanContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public ScanContract(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 1:
                contract = new ActivityResultContracts.GetContent();
                break;
            // Any kind other than 0 or 1 gets the picture contract.
            default:
                contract = new ActivityResultContracts.TakePicturePreview();
                break;
        }
    }

    @Override
    public Intent createIntent(final Context context, final Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(final Context context, final Object input) {
        // Lets a contract answer without launching anything, as the permission contract does when
        // the permission is already granted; a null return means the launch goes ahead.
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(final int resultCode, final Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
