package com.ralvira.weeanasmarttv.weeanasmarttv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralvira.weeanasmarttv.weeanasmarttv.util.ApiUtils
import kotlin.concurrent.thread

class MainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as ListView
        thread {
            // A failed request leaves the list empty.
            val channels = try {
                ApiUtils.getApiServiceInstance().mainRequest(ApiUtils.language).execute().body()?.channels
            } catch (e: Exception) {
                null
            }.orEmpty()
            list.post {
                list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, channels.map { it.name })
                list.setOnItemClickListener { _, _, position, _ ->
                    NavHostFragment.findNavController(this)
                        .navigate(MainFragmentDirections.actionToPlayerFragment(channels[position].url))
                }
            }
        }
    }
}
