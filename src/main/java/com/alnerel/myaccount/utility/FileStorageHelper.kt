package com.alnerel.myaccount.utility

import android.content.Context
import android.os.Environment
import com.alnerel.myaccount.AppResourceProviders
import logging.Logger
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * A class to be used for file system operations across the app.
 */
class FileStorageHelper(
    private val context: Context,
    private val resourceProvider: AppResourceProviders
) {

    private fun getOrCreateFolderPath(folderName: String): String {
        // The result of mkdirs is ignored, so the path is returned even if the folder could not be
        // created.
        val folderPath = "/${resourceProvider.strings.appFolder}/$folderName"
        // Saving in public directories require the WRITE_EXTERNAL_STORAGE permission
        val folder = Environment.getExternalStoragePublicDirectory(folderPath)
        return if (folder.exists()) {
            folder
        } else {
            folder.also { it.mkdirs() }
        }.path
    }

    fun saveFile(file: File, inputSource: String) {
        try {
            // writeText replaces any existing content with UTF-8 text. A failure is only logged,
            // and the caller is not told.
            file.writeText(inputSource)
        } catch (ioe: IOException) {
            Logger.error("Failed to save file: ${ioe.message} at ${file.path}")
        }
    }

    /**
     * Allows creation of a file in the public folder, in a sub-folder of the app folder.
     */
    fun createFile(folder: String, fileName: String): File? {
        return try {
            val file = File(getOrCreateFolderPath(folder), fileName)
            // Any existing file is deleted first, so the returned file always starts empty.
            val existingFile = file.takeIf { it.exists() }
            existingFile?.delete()
            // Only IOException yields null. Other exceptions, such as SecurityException, propagate
            // to the caller.
            return file.also { it.createNewFile() }
        } catch (ioe: IOException) {
            Logger.error("Failed to create file: ${ioe.message}")
            null
        }
    }

    /**
     * Determines whether or not the external storage is mounted.
     */
    fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Calling open on assets provided with the app.
     *
     * @throws [IOException] when file not found.
     */
    @Throws(IOException::class)
    fun openAsset(fileName: String): InputStream  = context.assets.open(fileName)

}
