/*
 * Reuses the message home view model unchanged for the typed message list.
 */
package com.jalronor.zuqi.ui.message.message.viewmodel

import com.jalronor.zuqi.ui.message.home.viewmodel.MessageHomeViewModel

class MessageListViewModel: MessageHomeViewModel()
