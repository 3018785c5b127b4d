package app.chat.mic

/*
*  可自定义的选项
* */
class ValueItem<T>(val value:T):SelectableItem<T>(false)
