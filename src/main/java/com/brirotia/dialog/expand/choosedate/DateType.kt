package com.brirotia.dialog.expand.choosedate

/** Which wheels BottomChooseDateTimeDialog shows. */
enum class DateType {
    year_month_day, hour_min
}
