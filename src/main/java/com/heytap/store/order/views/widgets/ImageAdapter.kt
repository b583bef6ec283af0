/*
 * Adapter for up to nine picked images plus an add button, with gallery results delivered through
 * the hosting activity. On construction it registers itself with the context, which must be an
 * IActivityResultObservable. Tapping the add item launches the system picker keyed by adapterID,
 * and notifyResult appends the returned URIs. The delete and view actions remove an entry or hand
 * the list to checkPhotosOperation.
 */
package com.heytap.store.order.views.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.heytap.store.order.R
import com.heytap.store.order.interfaces.IActivityResultObservable
import com.heytap.store.order.interfaces.IActivityResultObserver

internal class ImageAdapter(var context: Context) : RecyclerView.Adapter<ImageViewHolder>(),
    IActivityResultObserver {

    /**
     * Masking with 17 keeps only bits 0 and 4, so the request code is 0, 1, 16 or 17. It stays
     * fixed once first read.
     */
    private val adapterID: Int by lazy {
        (System.currentTimeMillis() and 17).toInt()
    }

    private val maxImageCount = 9

    private val images = arrayListOf<String>()

    var checkPhotosOperation: ((imageUrls: List<String>, activeIndex: Int) -> Unit)? = null

    private val onItemClickListener = { position: Int, action: Int ->
        handleClickEvent(position, action)
    }

    init {
        if (context is IActivityResultObservable) {
            (context as IActivityResultObservable).addObserver(this)
        } else {
            throw Exception("Activity which contain ImageAdapter must implementation IActivityResultObservable")
        }
    }

    // action: 0 adds a picture, 1 deletes the one at position, 2 opens the pictures
    private fun handleClickEvent(position: Int, action: Int) {
        when (action) {
            0 -> {
                // Below API 33, storage permission is checked first. If it is missing, a request
                // with code 123 is made, and this call does not open the picker.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        startPicPicker()
                    } else {
                        (context as? Activity)?.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 123)
                    }
                } else {
                    startPicPicker()
                }
            }
            1 -> {
                images.removeAt(position)
                notifyDataSetChanged()
            }
            2 -> {
                checkPhotosOperation?.invoke(images, position)
            }
        }
    }

    private fun startPicPicker() {
        (context as Activity).startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ),
            adapterID
        )
    }

    override fun getItemCount(): Int {
        // Below nine images, one extra slot holds the add button, so 4 images give 5 items. At
        // nine or more, exactly nine items show and the add button disappears.
        return if (images.size < maxImageCount) {
            images.size + 1
        } else {
            maxImageCount
        }
    }

    // 1 shows a picture, 0 the add button
    override fun getItemViewType(position: Int): Int {
        // At the cap every position is a picture. Otherwise the one position past the images is
        // the add button.
        return if (images.size >= maxImageCount || position in images.indices) {
            1
        } else {
            0
        }
    }

    override fun notifyResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results with other request codes are ignored, so other users of the activity's results
        // pass through untouched.
        if (requestCode != adapterID) return
        if (intent != null) {
            // A multiple selection arrives in clipData and a single pick in data. Entries are
            // appended without comparing against maxImageCount, so 8 images plus 3 picks give 11
            // in the list while only nine items show.
            if (intent.clipData != null) {
                intent.clipData?.let {
                    for (index in 0 until it.itemCount) {
                        images.add(it.getItemAt(index).uri.toString())
                    }
                    notifyDataSetChanged()
                }
            } else if (intent.data != null) {
                images.add(intent.data!!.toString())
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The add-button item has no image to bind, so its position is skipped.
        if (position in images.indices) {
            holder.setContent(images[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            viewType,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.order_exhibition_item, parent, false)
        ).also {
            it.setOnClickListener(onItemClickListener)
        }
    }

    /**
     * Returns the adapter's own backing list, so later additions and removals show through it.
     */
    fun getSelectedPics(): ArrayList<String> {
        return images
    }
}
