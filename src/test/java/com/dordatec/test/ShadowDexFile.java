/*
 * Robolectric shadow for DexFile. Every instance lists the classes found in the class-path folders
 * instead of a dex file's contents, and opening or closing one does nothing. The list is built
 * once, on first use, and shared by all instances whatever file name they were given. Jar entries
 * on the class path are skipped, so only classes compiled into folders are listed.
 */
package com.dordatec.test;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Host side of ARouter's route discovery: on a device ARouter lists the classes of the APK's dex
 * files to find the generated route tables. Robolectric has no dex, so a DexFile here lists the
 * classes of the class-path folders.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * Filled once under the class lock, then returned for every later entries() call.
     */
    private static List<String> classes;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags)
            throws IOException {
        // The shadowed constructor ignores the path, so the returned DexFile is a plain lister.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() {
        if (classes == null) {
            classes = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File dir = new File(entry);
                if (dir.isDirectory()) {
                    collect(dir, "", classes);
                }
            }
        }
        return classes;
    }

    private static void collect(File dir, String pkg, List<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + name + ".", out);
            } else if (name.endsWith(".class")) {
                // Drops ".class", six characters, and keeps inner-class names with their "$" as
                // they are.
                out.add(pkg + name.substring(0, name.length() - 6));
            }
        }
    }
}
