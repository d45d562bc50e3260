/*
 * View model for scanning text in images. Loader coroutines set the image field and call
 * recognizeImage, which runs a lazily created ML Kit text recognizer and attaches success and
 * failure listeners to the task it gets back. The recognizer and the history repository are built
 * on first use through Lazy values, while the dictionary DAO and the scanned-words live data are
 * set in the constructor. recognizeImage requires image to be set first, and under the
 * recognizer's lock it checks for a closed detector and a 32-pixel minimum size before submitting
 * work.
 */
package app.search;

import android.app.Application;

import androidx.fragment.app.ActivityObserver;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.dictionary.DispatchHolder;
import app.dictionary.support.DictionaryHelper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.util.SortedSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import scanning.RecognitionCall;
import scanning.RecognitionFailureListener;
import scanning.ResultListener;

/**
 * Holds dictionary access, the image being scanned, and live data for the recognized text, its
 * words and the words matched in the dictionary.
 */
public final class TextScanViewModel extends AndroidViewModel {

    public final DispatchHolder database;
    public final MutableLiveData<SortedSet<String>> scannedWordsLiveData;
    /**
     * Set by the loader coroutines right before they call recognizeImage.
     */
    public InputImage image;

    public final Lazy historyRepositoryLazy;
    public final MutableLiveData textLiveData = new MutableLiveData();
    public final MutableLiveData wordsLiveData = new MutableLiveData();
    /**
     * Built on the first getValue, which happens in recognizeImage.
     */
    public final Lazy textRecognizerLazy = LazyKt.lazy(ServiceFactory.recognizerInstance);
    public TextScanViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.database = DictionaryHelper.getDatabase(application).getSyncDao();
        // Built on first access, such as the first time a favorite is toggled.
        this.historyRepositoryLazy = LazyKt.lazy(new RepositoryProvider(application, 4));
        this.scannedWordsLiveData = new MutableLiveData();
    }

    public static final void recognizeImage(TextScanViewModel textScanViewModel) {
        TextRecognizer recognizer = (TextRecognizer) textScanViewModel.textRecognizerLazy.getValue();
        InputImage inputImage = textScanViewModel.image;
        // A missing image throws UninitializedPropertyAccessException. The throw null after it is
        // never reached, because that call always throws.
        if (inputImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        TextRecognizerImpl textRecognizerImpl = (TextRecognizerImpl) recognizer;
        Task task;
        // Holding the recognizer's lock keeps the checks and the submission together. A closed
        // detector or an image under 32 pixels in either dimension yields an already failed task
        // instead of an exception. For example, a 640x20 image fails with code 3.
        synchronized (textRecognizerImpl) {
            Preconditions.checkNotNull(inputImage, "InputImage can not be null");
            if (textRecognizerImpl.h.get()) {
                task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
            } else if (inputImage.getWidth() < 32 || inputImage.getHeight() < 32) {
                task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            } else {
                task = textRecognizerImpl.i.d(textRecognizerImpl.k, new RecognitionCall(textRecognizerImpl, inputImage), textRecognizerImpl.j.getToken());
            }
        }
        // Failures, including the size and closed cases above, reach the failure listener instead
        // of the caller. Listeners added without an executor run on the main thread after this
        // method returns.
        ActivityObserver onTextRecognized = new ActivityObserver(textScanViewModel, 6);
        ResultListener successListener = new ResultListener(onTextRecognized, 3);
        task.addOnSuccessListener(successListener).addOnFailureListener(new RecognitionFailureListener(2));
    }

}
