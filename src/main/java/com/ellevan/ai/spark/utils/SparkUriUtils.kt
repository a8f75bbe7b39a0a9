/*
 * Maps URIs from Android storage providers to filesystem paths. Document URIs are rewritten first:
 * an external storage id becomes a path at once, a downloads id becomes a public downloads content
 * URI, and a media id becomes a MediaStore collection plus an _id selection. Content URIs are then
 * queried for the data column, and file URIs yield their own path.
 */
package com.ellevan.ai.spark.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object SparkUriUtils {

    /**
     * Resolves a document, content or file URI to a filesystem path. It returns null for other
     * schemes, for a downloads document whose id is not a number, when no row matches, or when the
     * query throws.
     */
    fun getPath(context: Context, uri: Uri): String? {
        var uriCopy = uri
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context.applicationContext, uriCopy)) {
            if (isExternalStorageDocument(uriCopy)) {
                val docId = DocumentsContract.getDocumentId(uriCopy)
                // An id such as "primary:DCIM/a.jpg" yields DCIM/a.jpg under the external storage
                // directory; the volume part before the colon is not used.
                val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                return (Environment.getExternalStorageDirectory().toString() + "/"
                        + split[1])
            } else {
                if (isDownloadsDocument(uriCopy)) {
                    // The downloads document id is a numeric row id on the public downloads URI,
                    // which is then queried below. Any other id, such as "msf:12", has no path.
                    val id = DocumentsContract.getDocumentId(uriCopy).toLongOrNull() ?: return null
                    uriCopy = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id
                    )
                } else {
                    if (isMediaDocument(uriCopy)) {
                        val docId = DocumentsContract.getDocumentId(uriCopy)
                        val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                        // For an id such as "image:42" the type picks the Images collection and 42
                        // becomes the _id argument.
                        val type = split[0]
                        uriCopy = when (type) {
                            "image" -> {
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }

                            "video" -> {
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            }

                            "audio" -> {
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }

                            else -> {
                                // Unknown types keep the document URI, and the _id selection below
                                // is still applied to it.
                                uriCopy
                            }
                        }
                        // Only media documents set a selection; the downloads URI already carries
                        // its row id, and plain content URIs are queried whole.
                        selection = "_id=?"
                        selectionArgs = arrayOf<String>(split[1])
                    }
                }
            }
        }
        if ("content".equals(uriCopy.getScheme(), ignoreCase = true)) {
            // The same DATA column constant serves every collection, since images, video and audio
            // share it.
            val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver
                    .query(uriCopy, projection, selection, selectionArgs, null)
                val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                // A cursor with no rows falls through to the null return.
                if (cursor.moveToFirst()) {
                    return cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
            } finally {
                cursor?.close()
            }
        } else {
            if ("file".equals(uriCopy.getScheme(), ignoreCase = true)) {
                return uriCopy.path
            }
        }
        return null
    }

    /**
     * The authority comparisons are exact, and a URI with no authority matches none of them.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return ("com.android.externalstorage.documents" == uri.authority)
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return ("com.android.providers.downloads.documents" == uri.authority)
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return ("com.android.providers.media.documents" == uri.authority)
    }

}
