/*
 * Keeps a merchant comment within the activity's word limit. After each edit it shows how many
 * words are left and, when the text is over the limit, deletes the character just before the
 * cursor. onTextChanged saves the text for afterTextChanged to check, and beforeTextChanged does
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.comment.ui.CommentMerchantActivity;

public final class CommentWordWatcher implements TextWatcher {
    
    final CommentMerchantActivity activity;
    private CharSequence previousText;
    private int selectionEnd;
    private int selectionStart;

    public CommentWordWatcher(CommentMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Example: a limit of 140 with 150 characters gives -10, which is formatted into the count
        // string as it is.
        int leftWords = CommentMerchantActivity.getMaxWords(activity) - s.length();
        String wordsNumber = String.format(activity.getResources().getString(R.string.comment_word_number), leftWords);
        CommentMerchantActivity.getWordCountView(activity).setText(wordsNumber);
        selectionStart = CommentMerchantActivity.getContentEdit(activity).getSelectionStart();
        selectionEnd = CommentMerchantActivity.getContentEdit(activity).getSelectionEnd();
        
        if (previousText.length() > CommentMerchantActivity.getMaxWords(activity)) {
            // Deletes from one position before the selection start up to the selection end, so
            // with no selection one character goes per pass.
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            // Setting the text runs the watchers again, so the limit is checked once more after
            // this deletion.
            CommentMerchantActivity.getContentEdit(activity).setText(s);
            CommentMerchantActivity.getContentEdit(activity).setSelection(tempSelection);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        previousText = s;
    }
}
