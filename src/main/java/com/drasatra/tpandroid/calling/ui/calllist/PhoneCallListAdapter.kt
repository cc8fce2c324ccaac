/*
 * Binds a list of AccountableCall records to RecyclerView rows, setting each row's timestamp,
 * call-type icon, status line, detail line, new-call badge and click handling. onBindViewHolder
 * first resets the status colour and sets the timestamp and icon, then picks a phone, video or
 * voicemail binder from the call type. The phone and video binders share updateCallDirectionStatus
 * for the status line. setPhoneCalls diffs the held list against the new one before replacing its
 * contents, so rows change through DiffUtil notifications rather than a full refresh. Row clicks
 * are passed back to the view model given to the constructor.
 */
package com.drasatra.tpandroid.calling.ui.calllist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drasatra.tpandroid.calling.R
import com.drasatra.tpandroid.calling.constants.CallDirection
import com.drasatra.tpandroid.calling.constants.FinalCallStatus
import com.drasatra.tpandroid.calling.databinding.CallListItemBinding
import com.drasatra.tpandroid.calling.models.AccountableCall
import com.drasatra.tpandroid.calling.utils.CallingDateUtils
import com.drasatra.tpandroid.calling.utils.CallingUiUtils
import com.drasatra.tpandroid.core.storage.constants.CallType
import com.drasatra.tpandroid.core.storage.constants.VideoCallStatus
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat

class PhoneCallListAdapter(
    private val viewModel: PhoneCallListViewModel
) : RecyclerView.Adapter<PhoneCallListAdapter.PhoneCallListViewHolder>() {

    /**
     * setPhoneCalls changes this list in place. getItemCount and onBindViewHolder read it, so its
     * contents must only change together with a dispatched diff.
     */
    private var phoneCalls = arrayListOf<AccountableCall>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneCallListViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = CallListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhoneCallListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneCallListViewHolder, position: Int) {
        val call = phoneCalls[position]
        val context = holder.binding.dateTimeTextView.context

        updateCallTimestamp(holder, call)

        // Reset "default" resources
        // Since we're binding the same views (which recycled views will do) make sure we're
        // not including previously bound settings in any new settings
        holder.binding.callStatusTextView.setTextColor(context.getColorResCompat(android.R.attr.textColorPrimary))

        // If no image is returned, the recycled view keeps the icon and tint it was last bound
        // with.
        CallingUiUtils.getCallTypeImage(context, call)?.let { resource ->
            // We need to set the Drawable resource separate from the tint because this RV
            // adapter binds the same view (view holder) for every indexed item and so the tint
            // needs to be applied for every new indexed item that's bound to the view
            // holder (there's no guarantee that the tint will be removed for a new item in
            // this case)
            holder.binding.callTypeImageView.let { callTypeImageView ->
                callTypeImageView.setImageDrawable(resource)
                callTypeImageView.imageTintList = CallingUiUtils.getIconTint(context, call)
            }
        }

        // Call type specific UI updates
        when (CallType.from(call.callType)) {
            // Call types other than these three set no status text, detail text or badge. Those
            // views keep whatever an earlier bind left on the recycled row.
            CallType.PHONE -> bindPhoneCallUi(holder, call)
            CallType.VIDEO -> bindVideoCallUi(holder, call)
            CallType.VOICEMAIL -> bindVoicemailUi(holder, call)
            else -> {
                // Do nothing.
            }
        }

        // The listener is replaced on every bind, so a click reports the call now bound to this
        // row and not one bound before recycling.
        holder.itemView.setOnClickListener {
            viewModel.onPhoneCallClicked(call)
        }
    }

    private fun bindPhoneCallUi(holder: PhoneCallListViewHolder, phoneCall: AccountableCall) {
        val context = holder.itemView.context
        // This when is used as an expression with no else branch, so the compiler requires these
        // four cases to cover every FinalCallStatus value.
        holder.binding.let { binding ->
            binding.callDetailsTextView.text = when (FinalCallStatus.from(phoneCall.finalCallStatus)) {
                FinalCallStatus.UNANSWERED -> context.getString(R.string.missed_call)
                FinalCallStatus.INCOMPLETE -> context.getString(R.string.incomplete_call)
                FinalCallStatus.SUCCESSFUL -> context.getString(R.string.answered_call)
                FinalCallStatus.UNKNOWN -> context.getString(R.string.unknown)
            }

            binding.newCallImageView.visibility =
                if (phoneCall.isUnseen) View.VISIBLE else View.GONE

            // The status line comes from the shared helper, so a thread subject outranks the
            // incoming or outgoing label.
            updateCallDirectionStatus(holder, phoneCall)
        }
    }

    private fun bindVideoCallUi(holder: PhoneCallListViewHolder, videoCall: AccountableCall) {
        val context = holder.itemView.context
        holder.binding.let { binding ->
            updateCallDirectionStatus(holder, videoCall)

            binding.newCallImageView.visibility = if (videoCall.isUnseen) View.VISIBLE else View.GONE

            // The stored status is converted to Int before lookup. Statuses not listed here give
            // empty detail text. Timed-out and plain waiting-room calls both read as unanswered,
            // and all three completed states read as answered.
            binding.callDetailsTextView.text = when (VideoCallStatus.from(videoCall.status.toInt())) {
                VideoCallStatus.WaitingRoom -> context.getString(R.string.unanswered_call)
                VideoCallStatus.WaitingRoomAbandoned -> context.getString(R.string.dropped_call)
                VideoCallStatus.WaitingRoomTimedOut -> context.getString(R.string.unanswered_call)
                VideoCallStatus.CoparentAccepted -> context.getString(R.string.answered_call)
                VideoCallStatus.CoparentRejected -> context.getString(R.string.rejected_call)
                VideoCallStatus.CreatorDisconnected -> context.getString(R.string.disconnected)
                VideoCallStatus.CoparentDisconnected -> context.getString(R.string.disconnected)
                VideoCallStatus.CreatorCompleted -> context.getString(R.string.answered_call)
                VideoCallStatus.CoparentCompleted -> context.getString(R.string.answered_call)
                VideoCallStatus.Failed -> context.getString(R.string.failed_call)
                VideoCallStatus.BalanceEmptyCompleted -> context.getString(R.string.answered_call)
                else -> ""
            }
        }
    }

    /**
     * Voicemail does not use updateCallDirectionStatus. Its status line is the thread subject, or
     * the voicemail label when the subject is blank.
     */
    private fun bindVoicemailUi(holder: PhoneCallListViewHolder, voicemail: AccountableCall) {
        val context = holder.itemView.context
        holder.binding.let { binding ->
            binding.callStatusTextView.text = voicemail.threadSubject.ifBlank {
                context.getString(R.string.voicemail)
            }

            // When the recording was missed, the failed label replaces the computed length.
            binding.callDetailsTextView.text =
                if (!voicemail.missedVoiceMailRecording) {
                    CallingDateUtils.getVoicemailLength(context, voicemail.startTime, voicemail.endTime)
                } else {
                    context.getString(R.string.voicemail_failed_label)
                }

            // Here the badge needs isUnseen to be false, together with a null or empty viewedWhen
            // and an incoming direction. For example, an incoming voicemail with viewedWhen null
            // and isUnseen false shows the badge, while the same voicemail with isUnseen true
            // hides it.
            binding.newCallImageView.visibility =
                if (voicemail.viewedWhen.isNullOrEmpty() &&
                    !voicemail.isUnseen &&
                    CallDirection.from(voicemail.direction) == CallDirection.INCOMING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Order of checks: a non-blank subject wins, then the direction label. An unknown direction
     * with no subject clears the text.
     */
    private fun updateCallDirectionStatus(holder: PhoneCallListViewHolder, call: AccountableCall) {
        val context = holder.itemView.context
        val direction: CallDirection = CallDirection.from(call.direction)

        holder.binding.callStatusTextView.text = when {
            !call.threadSubject.isNullOrBlank() -> call.threadSubject
            direction == CallDirection.INCOMING -> context.getString(R.string.incoming_call)
            direction == CallDirection.OUTGOING -> context.getString(R.string.outgoing_call)
            else -> ""
        }
    }

    private fun updateCallTimestamp(holder: PhoneCallListViewHolder, call: AccountableCall){
        // Fallback chain: endTime, then startTime, then createdWhen. ifBlank also skips
        // whitespace-only values. For example, endTime null and startTime "" give createdWhen.
        val timestamp = (call.endTime ?: "").ifBlank {
            call.startTime.ifBlank {
                call.createdWhen
            }
        }

        holder.binding.dateTimeTextView.text = CallingDateUtils.getCallListTimestamp(timestamp)
    }

    override fun getItemCount(): Int {
        return phoneCalls.size
    }

    fun setPhoneCalls(newPhoneCalls: List<AccountableCall>) {
        // calculateDiff runs synchronously here, before clear(), while phoneCalls still holds the
        // old rows that the callback is comparing against.
        val diffUtilResult = DiffUtil.calculateDiff(
            PhoneCallListDiffCallback(
                phoneCalls,
                newPhoneCalls
            )
        )

        phoneCalls.clear()
        phoneCalls.addAll(newPhoneCalls)
        // Updates are dispatched only after the list holds the new rows, so getItemCount agrees
        // with the insert and remove notifications when RecyclerView acts on them.
        diffUtilResult.dispatchUpdatesTo(this)
    }

    /**
     * The holder keeps the generated binding, so the bind methods reach row views directly instead
     * of looking them up.
     */
    class PhoneCallListViewHolder(
        val binding: CallListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
