/*
 * Samples the microphone on a background thread and posts each level to the main thread, which
 * updates the running statistics and views. start asks for the audio permission and then calls
 * record. record creates the recorder and a thread that loops while audio still points to that
 * recorder, and stop ends the thread by clearing audio.
 */
package com.dordatec.client.main.ui.meter

import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.dordatec.client.main.R
import com.dordatec.client.main.databinding.FragmentMeterBinding
import com.dordatec.common.fragment.BaseFragment
import com.dordatec.common.ktx.bind.FragmentBindingProperty
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * The constructor argument and getLayoutRes both name fragment_meter; keep them in step if the
 * layout changes.
 * The noise meter: reads the microphone's level and shows the current, minimum, maximum and
 * average dB, the gauge and a line of the readings.
 */
class MeterFragment : BaseFragment(R.layout.fragment_meter) {
    private val binding by FragmentBindingProperty(FragmentMeterBinding::class.java)

    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var recording = false
    /** The recorder being read; a stop and a quick restart leave the old thread with no work. */
    @Volatile
    private var audio: AudioRecord? = null
    private var count = 0
    private var sum = 0f
    private var min = 0f
    private var max = 0f

    companion object {
        private const val RATE = 8000

        fun newInstance(): MeterFragment {
            return MeterFragment()
        }

        /** dB of a block of 16-bit samples: 20·log10 of their root mean square. */
        fun levelOf(buffer: ShortArray, size: Int): Float {
            if (size <= 0) return 0f
            var squares = 0.0
            // Squares are summed as Double, so many samples near 32767 do not overflow.
            for (i in 0 until size) squares += buffer[i].toDouble() * buffer[i]
            val rms = sqrt(squares / size)
            // An rms below 1 returns 0 instead of a negative or infinite log. For example, samples
            // 1000 and -1000 give an rms of 1000 and 60 dB, and a full-scale 32767 gives about
            // 90.3 dB.
            return if (rms < 1) 0f else (20 * log10(rms)).toFloat()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_meter
    }

    override fun initView() {
        binding.mChart.data = LineData(LineDataSet(mutableListOf<Entry>(), "dB"))
        // reset clears dataSets[0], so it must follow the assignment above.
        reset()
        binding.refreshButton.setOnClickListener { reset() }
        binding.infoButton.setOnClickListener { MeterInfoPopup.load(requireActivity()) }
        binding.eggButton.setOnClickListener { it.animate().rotationBy(360f).start() }
        // While a permission request is still open, recording is false, so another tap asks again;
        // the guard in onGranted prevents a second recorder.
        binding.tvConfirm.setOnClickListener { if (recording) stop() else start() }
        start()
    }

    private fun reset() {
        count = 0
        sum = 0f
        min = 0f
        max = 0f
        binding.curVal.text = "0"
        binding.minVal.text = "0"
        binding.maxVal.text = "0"
        binding.mmVal.text = "0"
        binding.speedometer.db = 0f
        binding.mChart.data.dataSets[0].values.clear()
        binding.mChart.notifyDataSetChanged()
    }

    private fun start() {
        XXPermissions.with(requireActivity()).permission(Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // all requires every requested permission, and isAdded skips a grant that
                    // arrives after the fragment has left.
                    if (all && !recording && isAdded) record()
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    binding.tvConfirm.text = "开始检测"
                }
            })
    }

    @SuppressLint("MissingPermission")
    private fun record() {
        val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val rec = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        audio = rec
        recording = true
        binding.tvConfirm.text = "停止检测"
        Thread {
            val buffer = ShortArray(size)
            rec.startRecording()
            // Compared by identity, not by recording, because recording is true again after a
            // restart and would keep an old loop alive.
            while (audio === rec) {
                val read = rec.read(buffer, 0, size)
                if (read > 0) {
                    val db = levelOf(buffer, read)
                    handler.post { show(db) }
                }
                Thread.sleep(200)
            }
            rec.stop()
            rec.release()
        }.start()
    }

    private fun show(db: Float) {
        // Readings posted before a stop, or after the view is gone, are dropped.
        if (!recording || view == null) return
        count++
        sum += db
        // min starts at 0, so the first reading seeds it; max needs no seed because levelOf never
        // returns below 0.
        min = if (count == 1) db else minOf(min, db)
        max = maxOf(max, db)
        binding.curVal.text = "%.1f".format(db)
        binding.minVal.text = "%.1f".format(min)
        binding.maxVal.text = "%.1f".format(max)
        // The mean of all readings since reset; for example, readings of 40 and 60 show 50.0.
        binding.mmVal.text = "%.1f".format(sum / count)
        binding.speedometer.db = db
        // The x value is the reading count, so the chart's x axis counts readings since reset.
        binding.mChart.data.addEntry(Entry(count.toFloat(), db), 0)
        binding.mChart.notifyDataSetChanged()
    }

    private fun stop() {
        recording = false
        // Clearing audio is what ends the read thread, which then stops and releases its own
        // recorder.
        audio = null
        binding.tvConfirm.text = "开始检测"
    }

    override fun onDestroyView() {
        stop()
        // Drops show calls already queued, so none run against the destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
