/*
 * Declares the Retrofit GET fullmain endpoint, passing lang as a query and returning a Call of
 * MainBase.
 */
package com.ralvira.weeanasmarttv.weeanasmarttv.util

import com.ralvira.weeanasmarttv.weeanasmarttv.models.MainModel.MainBase
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NetworkInInterface {


    @GET("fullmain")
    fun mainRequest(@Query("lang") lang: String) : Call<MainBase>




    }
