package notice

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.label.TextLabel
import app.label.TypographyStyle
import app.status.StatusType
import app.text.ui.resolveText
import app.ui.banner.Notice
import app.ui.state2.TextViewState

/** An energy screen's warning: its title over its text, in the warning notice. */
@Composable
fun EnergyNotice(title: TextViewState, body: TextViewState) {
    Notice(noticeType = StatusType.WARNING) {
        Column {
            TextLabel(resolveText(title), TypographyStyle.H5Style)
            TextLabel(resolveText(body), TypographyStyle.BodyStyle)
        }
    }
}
