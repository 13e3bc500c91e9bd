/*
 * Registers a FileProvider subclass that inherits all of its content-URI file sharing unchanged.
 */
package com.ixtenix.kf.jinke2.ad.provider;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider {
}
