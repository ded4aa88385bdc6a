/*
 * Package-private FileProvider subclass that adds no behaviour of its own.
 */
package com.dordatec.common.utils;

import androidx.core.content.FileProvider;

class MyFileProvider extends FileProvider {

}
