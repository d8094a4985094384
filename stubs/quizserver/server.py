#!/usr/bin/env python3
# Stand-in for the film quiz server (FilmHuntURL.URL_GENERAL), which can't be had here.
# It does the server's work for real: questions by category from questions.json, skipping those
# already shown; the two clue images of each question; scores kept while it runs and listed best
# first. Start: python3 stubs/quizserver/server.py [--port 80]; src/test/hosts points
# quizserver.example at 127.0.0.1.
import argparse, json, os, threading, time
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import urlsplit, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
PREFIX = "/film_quiz/"


class QuizServer(ThreadingHTTPServer):
    def __init__(self, address, questions):
        super().__init__(address, Handler)
        self.questions = questions
        self.scores = []
        self.lock = threading.Lock()

    def next_question(self, category, shown):
        for q in self.questions:
            if q["category_id"] == category and q["question_id"] not in shown:
                return [q]
        return []

    def insert_score(self, name, location, score, total_seconds):
        with self.lock:
            row = {"user_id": str(len(self.scores) + 1), "name": name, "location": location,
                   "score": str(score), "total_seconds": total_seconds,
                   "date_time": time.strftime("%Y-%m-%d %H:%M:%S")}
            self.scores.append(row)
            return row["user_id"]

    def best_scores(self, limit):
        with self.lock:
            rows = sorted(self.scores, key=lambda r: -int(r["score"]))
        return [{k: r[k] for k in ("user_id", "name", "score", "date_time", "total_seconds")}
                for r in rows[:limit]]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if not url.path.startswith(PREFIX):
            return self.send_error(404)
        page = url.path[len(PREFIX):]
        args = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        server = self.server
        try:
            if page == "get_question.php":
                shown = set(args.get("displayed_question", "0").split(","))
                return self.reply({"status": "success",
                                   "data": server.next_question(str(int(args["category_id"])), shown)})
            if page == "insert_score.php":
                user_id = server.insert_score(args["name"], args["location"], int(args["score"]),
                                              args.get("total_seconds", "0"))
                return self.reply({"status": "success", "user_id": user_id})
            if page == "get_scores.php":
                limit = int(args["limit"])
                if limit < 0:
                    raise ValueError("limit")
                return self.reply({"status": "success", "data": server.best_scores(limit)})
        except (KeyError, ValueError) as e:
            return self.reply({"status": "error", "message": "bad or missing parameter: %s" % e})
        if page.startswith("images/") and page.endswith(".jpg"):
            qid, _, clue = page[len("images/"):-len(".jpg")].rpartition("_")
            if clue in ("1", "2") and any(q["question_id"] == qid for q in server.questions):
                with open(os.path.join(HERE, "images", "clue_%s.jpg" % clue), "rb") as f:
                    return self.reply(f.read(), "image/jpeg")
        self.send_error(404)

    do_POST = do_GET

    def reply(self, body, content_type="application/json"):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, fmt, *args):
        pass


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=80)
    parser.add_argument("--data", default=os.path.join(HERE, "questions.json"))
    opts = parser.parse_args()
    with open(opts.data, encoding="utf-8") as f:
        questions = json.load(f)
    QuizServer((opts.host, opts.port), questions).serve_forever()


if __name__ == "__main__":
    main()
