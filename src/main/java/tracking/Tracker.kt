package tracking

typealias Tracker = app.analytics6.Tracker
