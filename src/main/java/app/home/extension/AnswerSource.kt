package app.home.extension

/** The page a share poster is asked for; [code] is the server's bizCode (CommonService.getShareInfo). */
enum class AnswerSource(val code: Int) {
    ANSWER_DETAIL(1),
    ANSWER_RESULT(2),
    HUGUAN_HALL_INDEX(3),
    TRAINING_CLASS_DETAIL(4)
}

/** The poster's source under the name the share extension uses. */
typealias PosterBizCode = AnswerSource
