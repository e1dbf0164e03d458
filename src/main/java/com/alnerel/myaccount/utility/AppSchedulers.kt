package com.alnerel.myaccount.utility

class AppSchedulers :
    PrimarySecondaryProvider {

    /**
     * Both schedulers are fetched once at construction and returned on every call.
     */
    private val ioScheduler: d9.m_2 = p9.a_2.b()
    private val mainScheduler: d9.m_2 = f9.a_2.a()

    override fun getPrimary(): d9.m_2 = ioScheduler

    override fun getSecondary(): d9.m_2 = mainScheduler
}
