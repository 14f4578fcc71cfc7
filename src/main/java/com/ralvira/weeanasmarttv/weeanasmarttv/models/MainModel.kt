package com.ralvira.weeanasmarttv.weeanasmarttv.models

// What GET fullmain?lang=… answers: the channels that the main screen lists.
class MainModel {

    data class MainBase(val channels: List<Channel>)

    data class Channel(val name: String, val url: String)
}
