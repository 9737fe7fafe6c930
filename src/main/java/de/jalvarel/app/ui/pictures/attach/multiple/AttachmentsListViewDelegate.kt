/*
 * Drives a horizontal RecyclerView of picture uploads and republishes the adapter's contents as a
 * stream. The delegate registers itself as a data observer on the adapter, so every insert, change
 * or removal pushes the full current item list into a subject exposed as uploadsObservable, which
 * a presenter can consume through subscribeToPictureUploadList. A footer wrapped around the
 * adapter is shown only while the list holds fewer items than maxAttachments. attachRecyclerView
 * must run before inserts can scroll the list, and detach drops the layout manager again.
 */
package de.jalvarel.app.ui.pictures.attach.multiple

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import de.jalvarel.app.business.model.PictureUploadData
import de.jalvarel.app.ui.base.recyclerview.WrapAdapterProvider
import de.jalvarel.app.ui.common.list.SeparatorItemDecoration
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListAdapter
import de.jalvarel.app.ui.pictures.attach.adapter.AttachmentsListFooter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.max
import kotlin.math.min

class AttachmentsListViewDelegate(
    private val isLowEndDevice: Boolean,
    private val adapter: AttachmentsListAdapter,
    val footer: AttachmentsListFooter,
    wrapAdapterProvider: WrapAdapterProvider
) : RecyclerView.AdapterDataObserver(), AttachmentsListView {
    private val wrapAdapter: WrapAdapter = wrapAdapterProvider.get(
        adapter
    )
    private var llm: LinearLayoutManager? = null
    /**
     * A PublishSubject replays nothing, so subscribers only see lists emitted after they
     * subscribe.
     */
    private val subject: PublishSubject<List<PictureUploadData>> =
        PublishSubject.create<List<PictureUploadData>>()
    val uploadsObservable: Observable<List<PictureUploadData>> = subject

    override val maxAttachments: Int = if (isLowEndDevice) 1 else 20

    /**
     * Free slots left, clamped at zero: with a limit of 20, 5 items give 15 and 25 items give 0.
     */
    val attachmentCountLimit: Int
        get() = max(0.0, (maxAttachments - adapter.items.size).toDouble()).toInt()

    /**
     * Collects the shared content URI of each item that has one, in adapter order, skipping items
     * whose URI is null.
     */
    val sharedContentUris: List<String>
        get() {
            val uris: MutableList<String> = mutableListOf<String>()

            for (item: PictureUploadData in adapter.items) {
                val sharedUri: String? = item.sharedContentUriString
                if (sharedUri != null) {
                    uris.add(sharedUri)
                }
            }
            return uris
        }

    init {
        adapter.registerAdapterDataObserver(this)
        wrapAdapter.addFooter(footer)
    }

    fun attachRecyclerView(rv: RecyclerView) {
        llm = LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false)
        rv.setLayoutManager(llm)
        rv.addItemDecoration(SeparatorItemDecoration())
        // Requires a DefaultItemAnimator, because a null animator throws on the next line.
        val itemAnimator = rv.getItemAnimator() as DefaultItemAnimator?
        itemAnimator!!.setChangeDuration(0)
        rv.setAdapter(wrapAdapter)
    }

    /**
     * An upload equal to an existing item replaces that item in place; otherwise it is appended,
     * unless the list is already full.
     */
    override fun displayPicture(pictureUpload: PictureUploadData) {
        for ((i, item: Any) in adapter.items.withIndex()) {
            if (pictureUpload == item) {
                adapter.updateItem(i, pictureUpload)
                return
            }
        }
        if (adapter.items.size >= maxAttachments) return

        adapter.addItem(adapter.getItemCount(), pictureUpload)
        setFooterVisibility()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        subject.onNext(adapter.items)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        subject.onNext(adapter.items)
        // Example: 3 items with a limit of 20 scroll to position 3, and 20 items scroll to
        // position 19.
        llm?.scrollToPosition(min(adapter.getItemCount().toDouble(), (maxAttachments - 1).toDouble()).toInt())
    }

    /**
     * Checking the footer count keeps the footer from being added twice.
     */
    private fun setFooterVisibility() {
        if (adapter.getItemCount() >= maxAttachments) {
            wrapAdapter.removeFooter(footer, true)
        } else if (wrapAdapter.getFooterCount() == 0) {
            wrapAdapter.addFooter(footer)
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        subject.onNext(adapter.items)
        setFooterVisibility()
    }

    override fun removePicture(pictureUpload: PictureUploadData) {
        adapter.removeItem(pictureUpload)
        setFooterVisibility()
    }

    override fun clearAttachmentsAdapter() {
        adapter.clearList()
    }

    override fun addPicturesToAdapter(pictures: List<PictureUploadData>) {
        adapter.addItems(
            pictures.take(
                max(0.0, (20 - adapter.items.size).toDouble()).toInt()
            )
        )
        setFooterVisibility()
    }

    override val isRootView: Boolean
        get() = false

    /**
     * With llm set to null, later insert callbacks skip scrolling.
     */
    fun detach() {
        llm = null
    }

    override fun displayError(messageId: Int, iconId: Int, showSnackbar: Boolean) {
    }
}
