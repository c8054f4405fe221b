package com.Sellaza.brandoutlet.utils;

import android.content.Intent;

public class FileUtils {

    /**
     * An intent that lets the user pick one or more images from any app that can open them.
     */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }
}
